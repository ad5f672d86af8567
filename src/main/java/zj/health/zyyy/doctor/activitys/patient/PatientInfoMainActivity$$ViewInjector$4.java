/*
 * Click listener that keeps the activity and, on any click, calls showBedDetailTab; the injector
 * attaches it to activity2Button.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class PatientInfoMainActivity$$ViewInjector$4 implements View.OnClickListener {
  private final PatientInfoMainActivity activity;

  PatientInfoMainActivity$$ViewInjector$4(PatientInfoMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showBedDetailTab();
  }
}
