/*
 * Click listener for the header's small left button; each click calls close, which finishes the
 * activity.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

class ManagePatientFullCheckActivity$$ViewInjector$1 implements View.OnClickListener {
  private final ManagePatientFullCheckActivity activity;

  ManagePatientFullCheckActivity$$ViewInjector$1(ManagePatientFullCheckActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.close();
  }
}
