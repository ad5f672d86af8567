/*
 * Click listener bound to one EducationDetailActivity that forwards each click to create(), which
 * opens MyEducationEditActivity with the loaded text.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class EducationDetailActivity$$ViewInjector$2 implements View.OnClickListener {
  private final EducationDetailActivity activity;

  EducationDetailActivity$$ViewInjector$2(final EducationDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final View view) {
    activity.create();
  }
}
