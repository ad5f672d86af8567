/*
 * Click listener that keeps the detail activity and sends each click to its submit method, which
 * sends the shown class.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class MyEducationDetailActivity$$ViewInjector$1 implements View.OnClickListener {
  private final MyEducationDetailActivity activity;

  MyEducationDetailActivity$$ViewInjector$1(MyEducationDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.submit();
  }
}
