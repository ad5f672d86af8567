/*
 * Settings screen. onCreate binds the views, sets the header title and shows the stored
 * "question_online" flag in the toggle. The toggle handler checks the stored "status" before it
 * sends a UserSettingTask, and the other handlers open related screens. Logout stops the push
 * service and sends a LoginOutTask with this activity as its listener. onResult casts every result
 * to String and passes it to onLogoutSuccess, which writes the logged-out state, starts
 * HomeActivity with the "exit" extra and finishes.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ToggleButton;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.setting.task.LoginOutTask;
import zj.health.zyyy.doctor.activitys.setting.task.UserSettingTask;
import zj.health.zyyy.doctor.activitys.user.ForgotPassActivity;
import zj.health.zyyy.doctor.activitys.user.UserInfoMainActivity;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;

public class SettingActivity extends BaseLoadingActivity {
    /**
     * Secure settings store that onCreate loads. Every handler reads it, so a handler that runs
     * before onCreate would hit null.
     */
    private AppConfig config;
    /**
     * Assigned by the view injector, which needs package access to this field, and set back to
     * null by its reset.
     */
    ToggleButton toggleButton;

    @Override
    public void onResult(final Object object) {
        onLogoutSuccess((String) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903140);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131230892);
        config = AppConfig.getInstance(this);
        // Only the exact string "1" checks the toggle. Null, "0" or any other value leaves it
        // unchecked.
        if ("1".equals(config.getSecureValue("question_online"))) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }
    }

    public void getState() {
        // For status "1" or "2", the toggle goes back to its state before the click and a request
        // carries the state the user asked for. Status "0" or "3" forces the toggle off and shows
        // a toast. Any other status, including null, leaves the flipped toggle as it is and sends
        // nothing.
        if ("1".equals(config.getSecureValue("status")) || "2".equals(config.getSecureValue("status"))) {
            if (toggleButton.isChecked()) {
                toggleButton.setChecked(false);
                // Example: the user turns the toggle on, so isChecked is true. The toggle reverts
                // to off and "1" is sent.
                new UserSettingTask(SettingActivity.this, SettingActivity.this).setQuestionOnline("1").requestFirstPage();
            } else {
                toggleButton.setChecked(true);
                new UserSettingTask(SettingActivity.this, SettingActivity.this).setQuestionOnline("0").requestFirstPage();
            }
        } else if ("0".equals(config.getSecureValue("status"))) {
            toggleButton.setChecked(false);
            Toaster.showToast(this, 2131230926);
        } else if ("3".equals(config.getSecureValue("status"))) {
            toggleButton.setChecked(false);
            Toaster.showToast(this, 2131230927);
        }


    }

    public void openUserInfo() {
        startActivity(new Intent(this, UserInfoMainActivity.class));
    }

    public void openGoodat() {
        Intent intent = new Intent(this, SettingGoodatActivity.class);
        startActivity(intent);
    }

    public void openNewsTip() {
        startActivity(new Intent(this, SettingNewsTipActivity.class));
    }

    public void openMyPatient() {
        String ghao_work = config.getSecureValue("chronic_online");
        // For "0" or "2" a toast shows instead of the screen. Null or any other value opens
        // SettingMyPatientActivity.
        if ("0".equals(ghao_work) || "2".equals(ghao_work)) {
            Toaster.showToast(this, 2131230934);
        } else {
            startActivity(new Intent(this, SettingMyPatientActivity.class));
        }
    }

    public void openForgotPass() {
        startActivity(new Intent(this, ForgotPassActivity.class).putExtra("flag", "setting").putExtra("user_name", config.getSecureValue("login_name")));
    }

    public void logout() {
        Intent message = new Intent("com.ucmed.push.client.PushServiceOne");
        // A service intent must name its package since Android 5.
        message.setPackage(getPackageName());
        // The push service stops before the logout request is sent, so it is stopped even if that
        // request later fails.
        this.stopService(message);
        String userId = config.getSecureValue("login_id");
        new LoginOutTask(SettingActivity.this, SettingActivity.this).setUserId(userId).requestFirstPage();
    }

    public void onLogoutSuccess(String response) {

        // "login_status" is set to "0" before HomeActivity starts, so the next screen already
        // reads the logged-out state.
        config.putSecureValue("login_status", "0");
        ActivityUtils.startActivity(SettingActivity.this,
                HomeActivity.class,
                new SettingActivity$1(this)
        );
        // Finishing removes this settings screen, so it does not stay behind HomeActivity.
        finish();

    }

    /**
     * Stores the value as "question_online" and checks the toggle only for "1", the same test
     * onCreate uses when it shows the stored value.
     */
    public void updateQuestionOnline(String comment) {
        config.putSecureValue("question_online", comment);
        if ("1".equals(comment)) {
            toggleButton.setChecked(true);
        } else {
            toggleButton.setChecked(false);
        }

    }
}
