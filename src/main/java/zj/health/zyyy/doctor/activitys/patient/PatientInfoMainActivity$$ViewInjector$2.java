/*
 * Click listener that keeps the activity and, on any click, calls showExamJyTab; the injector
 * attaches it to activity5Button.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
class PatientInfoMainActivity$$ViewInjector$2 implements View.OnClickListener {
  private final PatientInfoMainActivity activity;

  PatientInfoMainActivity$$ViewInjector$2(PatientInfoMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.showExamJyTab();
  }
}
