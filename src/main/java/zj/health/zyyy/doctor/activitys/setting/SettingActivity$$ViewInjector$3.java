/*
 * Click listener that holds a SettingActivity and passes every click on its view to that
 * activity's openNewsTip method.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;

class SettingActivity$$ViewInjector$3 implements View.OnClickListener {
  private final zj.health.zyyy.doctor.activitys.setting.SettingActivity activity;

  SettingActivity$$ViewInjector$3(zj.health.zyyy.doctor.activitys.setting.SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.openNewsTip();
  }
}
