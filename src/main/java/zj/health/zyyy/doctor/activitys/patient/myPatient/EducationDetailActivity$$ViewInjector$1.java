/*
 * Click listener bound to one EducationDetailActivity that forwards each click to its submit(),
 * which sends the shown education id.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class EducationDetailActivity$$ViewInjector$1 implements View.OnClickListener {
  private final EducationDetailActivity activity;

  EducationDetailActivity$$ViewInjector$1(final EducationDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final View view) {
    activity.submit();
  }
}
