/*
 * Click listener that keeps the activity it was built with and switches that activity to the
 * second tab on each click.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

class PatientBedMainActivity$$ViewInjector$2 implements android.view.View.OnClickListener {
  private final PatientBedMainActivity activity;

  PatientBedMainActivity$$ViewInjector$2(PatientBedMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(android.view.View view) {
    activity.showSecondTab();
  }
}
