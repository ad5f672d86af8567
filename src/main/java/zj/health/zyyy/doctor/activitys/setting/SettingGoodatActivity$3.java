/*
 * Submit listener that trims the input and posts code 2 to the activity's handler when text is
 * left, or code 1 when the input is empty or blank.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.os.Message;
import android.view.View;

class SettingGoodatActivity$3 implements View.OnClickListener {
    final SettingGoodatActivity activity;

    SettingGoodatActivity$3(SettingGoodatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Message message = new Message();
        // Example: an input of "  " trims to "", so code 1 is posted and the toast appears instead
        // of a request.
        if (activity.goodatInput.getText().toString().trim() != null && !"".equals(activity.goodatInput.getText().toString().trim())) {
            message.what = 2;
            activity.handler.sendMessage(message);
        } else {
            message.what = 1;
            activity.handler.sendMessage(message);
        }
    }
}
