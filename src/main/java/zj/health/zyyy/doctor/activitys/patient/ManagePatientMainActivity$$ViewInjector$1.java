/*
 * Click listener that keeps the activity it was built with and, on each click, switches it to the
 * my-patient tab.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

class ManagePatientMainActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final ManagePatientMainActivity activity;

  ManagePatientMainActivity$$ViewInjector$1(ManagePatientMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showMyPatientTab();
  }
}
