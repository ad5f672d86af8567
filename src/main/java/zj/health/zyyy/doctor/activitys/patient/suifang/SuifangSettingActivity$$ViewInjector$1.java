/*
 * Click listener that holds the activity and passes each click to openFirstClassList; ViewInjector
 * attaches it to the create button.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.view.View;

class SuifangSettingActivity$$ViewInjector$1 implements View.OnClickListener {
  private final SuifangSettingActivity activity;
  SuifangSettingActivity$$ViewInjector$1(SuifangSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(
      View view
  ) {
    activity.openFirstClassList();
  }
}
