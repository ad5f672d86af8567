/*
 * Click listener that sends each click to the list activity's back method, which reopens the class
 * list and closes this screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class MyEducationClassListActivity$$ViewInjector$2 implements View.OnClickListener {
  private final MyEducationClassListActivity activity;

  MyEducationClassListActivity$$ViewInjector$2(MyEducationClassListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.back();
  }
}
