/*
 * Intent callback for onLogoutSuccess that adds a boolean "exit" extra set to true to the intent
 * that opens HomeActivity.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.content.Intent;

import zj.health.zyyy.doctor.util.ActivityUtils;

class SettingActivity$1 implements ActivityUtils.OnIntentPutListener {
    final SettingActivity activity;

    SettingActivity$1(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIntentPut(Intent intent) {
        intent.putExtra("exit", true);
    }
}
