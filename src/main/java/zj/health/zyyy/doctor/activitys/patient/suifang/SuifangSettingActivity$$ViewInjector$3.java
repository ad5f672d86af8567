/*
 * Click listener that calls the activity's getState, which finishes the activity; ViewInjector
 * attaches it to the back view.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.view.View;

class SuifangSettingActivity$$ViewInjector$3 implements View.OnClickListener {
  private final SuifangSettingActivity activity;
  SuifangSettingActivity$$ViewInjector$3(SuifangSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(
      View view
  ) {
    activity.getState();
  }
}
