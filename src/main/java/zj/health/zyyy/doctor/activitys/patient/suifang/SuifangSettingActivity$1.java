/*
 * Text watcher that recomputes canSubmit after every edit and enables or disables the activity's
 * submit button to match; setListeners attaches it to both content and radio7Edit.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.text.Editable;

import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

class SuifangSettingActivity$1 extends TextWatcherAdapter {
  final SuifangSettingActivity activity;
  SuifangSettingActivity$1(SuifangSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(
      Editable s
  ) {
    activity.submitButton.setEnabled(activity.canSubmit());
  }
}
