/*
 * Click listener that passes every click to SettingActivity.logout, which stops the push service
 * and then sends the logout request.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;

class SettingActivity$$ViewInjector$2 implements View.OnClickListener {
  private final zj.health.zyyy.doctor.activitys.setting.SettingActivity activity;

  SettingActivity$$ViewInjector$2(zj.health.zyyy.doctor.activitys.setting.SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.logout();
  }
}
