/*
 * Click listener that keeps the detail activity and sends each click to its back method, which
 * closes the screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class MyEducationDetailActivity$$ViewInjector$2 implements View.OnClickListener {
  private final MyEducationDetailActivity activity;

  MyEducationDetailActivity$$ViewInjector$2(MyEducationDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.back();
  }
}
