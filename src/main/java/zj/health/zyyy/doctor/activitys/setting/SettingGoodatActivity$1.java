/*
 * Text watcher that runs after each edit of goodatInput and enables the submit button only while
 * getState reports that the input is non-empty.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.text.Editable;

import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

class SettingGoodatActivity$1 extends TextWatcherAdapter {
    final SettingGoodatActivity activity;

    SettingGoodatActivity$1(SettingGoodatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.submitButton.setEnabled(activity.getState());
    }
}
