/*
 * Handler for SettingGoodatActivity's submit messages. Code 1 shows a long toast. Code 2 sends a
 * UserSettingTask with the current input as the skill. Any other code does nothing.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import zj.health.zyyy.doctor.activitys.setting.task.UserSettingTask;

class SettingGoodatActivity$2 extends Handler {
    final SettingGoodatActivity activity;

    SettingGoodatActivity$2(SettingGoodatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Toast.makeText(activity.getApplicationContext(), 2131230923, Toast.LENGTH_LONG).show();
                break;
            case 2:
                // The text is read when the message is handled, not when it was posted, so the
                // request carries the latest input.
                new UserSettingTask(activity, activity).setSkill(activity.goodatInput.getText().toString()).requestFirstPage();
                break;
            default:

        }

        super.handleMessage(msg);
    }
}
