/*
 * Click listener that keeps the activity it was built with and switches that activity to the first
 * tab on each click.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

class PatientBedMainActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  private final PatientBedMainActivity activity;

  PatientBedMainActivity$$ViewInjector$1(PatientBedMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.showFirstTab();
  }
}
