/*
 * Click listener that keeps the activity and, on any click, calls showInfoTab; the injector
 * attaches it to activity1Button.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class PatientInfoMainActivity$$ViewInjector$5 implements View.OnClickListener {
  private final PatientInfoMainActivity activity;

  PatientInfoMainActivity$$ViewInjector$5(PatientInfoMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showInfoTab();
  }
}
