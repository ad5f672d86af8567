/*
 * Click listener that holds a SettingMyPatientActivity and passes every click on the bound button
 * to that activity's submit method.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.view.View;

class SettingMyPatientActivity$$ViewInjector$1 implements View.OnClickListener {
  private final zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity activity;

  SettingMyPatientActivity$$ViewInjector$1(zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.submit();
  }
}
