/*
 * Click listener that passes every click to SettingActivity.openMyPatient, which opens the screen
 * or shows a toast based on "chronic_online".
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;

class SettingActivity$$ViewInjector$4 implements View.OnClickListener {
  private final zj.health.zyyy.doctor.activitys.setting.SettingActivity activity;

  SettingActivity$$ViewInjector$4(zj.health.zyyy.doctor.activitys.setting.SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.openMyPatient();
  }
}
