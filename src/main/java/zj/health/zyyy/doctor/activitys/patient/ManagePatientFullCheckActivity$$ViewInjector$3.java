/*
 * Click listener for the out_patient button; each click calls showOutPatientTab to select it and
 * show the second fragment.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

class ManagePatientFullCheckActivity$$ViewInjector$3 implements View.OnClickListener {
  private final ManagePatientFullCheckActivity activity;

  ManagePatientFullCheckActivity$$ViewInjector$3(ManagePatientFullCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showOutPatientTab();
  }
}
