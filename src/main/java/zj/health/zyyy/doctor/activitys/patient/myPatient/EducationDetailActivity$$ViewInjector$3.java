/*
 * Click listener bound to one EducationDetailActivity that forwards each click to back(), which
 * finishes that activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class EducationDetailActivity$$ViewInjector$3 implements View.OnClickListener {
  private final EducationDetailActivity activity;

  EducationDetailActivity$$ViewInjector$3(final EducationDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final View view) {
    activity.back();
  }
}
