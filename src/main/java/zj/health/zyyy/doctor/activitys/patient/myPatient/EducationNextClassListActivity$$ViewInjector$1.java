/*
 * Click listener bound to one EducationNextClassListActivity that forwards every click to its
 * submit(), which sends the checked classes to the patient.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

class EducationNextClassListActivity$$ViewInjector$1 implements View.OnClickListener {
  private final EducationNextClassListActivity activity;

  EducationNextClassListActivity$$ViewInjector$1(final EducationNextClassListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(final View view) {
    activity.submit();
  }
}
