/*
 * Click listener that keeps the list activity and sends each click to its edit method, which opens
 * the editor with blank fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class MyEducationClassListActivity$$ViewInjector$1 implements View.OnClickListener {
  private final MyEducationClassListActivity activity;

  MyEducationClassListActivity$$ViewInjector$1(MyEducationClassListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.edit();
  }
}
