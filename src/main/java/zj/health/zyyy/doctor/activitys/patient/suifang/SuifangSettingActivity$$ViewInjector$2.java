/*
 * Click listener that passes each click to the activity's submit method; ViewInjector attaches it
 * to the submit button.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.view.View;

class SuifangSettingActivity$$ViewInjector$2 implements View.OnClickListener {
  private final SuifangSettingActivity activity;
  SuifangSettingActivity$$ViewInjector$2(SuifangSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(
      View view
  ) {
    activity.submit();
  }
}
