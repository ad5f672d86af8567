/*
 * Click listener for the patient button; each click calls showPatientTab to select that button and
 * show the first fragment.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

class ManagePatientFullCheckActivity$$ViewInjector$2 implements View.OnClickListener {
  private final ManagePatientFullCheckActivity activity;

  ManagePatientFullCheckActivity$$ViewInjector$2(ManagePatientFullCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showPatientTab();
  }
}
