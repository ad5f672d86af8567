/*
 * Shows the user's name, department, position, skill and position-audit status from AppConfig
 * secure values, and opens editors for the position and the skill. Each editor is started for a
 * result with its own request code. On RESULT_OK, onActivityResult rereads only the values that
 * editor covers.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.setting.SettingGoodatActivity;
import zj.health.zyyy.doctor.base.BaseActivity;

public class UserInfoMainActivity extends BaseActivity {
    TextView nameView;
    TextView facultyView;
    TextView positionView;
    TextView statusView;
    TextView goodAtView;
    LinearLayout positionLayout;
    LinearLayout goodAtLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_main_information_setting);
        BK.bind(this);
        new HeaderView(this).setTitleRes(R.string.my_info);
        showUserInfo();
    }

    private void showUserInfo() {
        AppConfig app = AppConfig.getInstance(this);
        nameView.setText(app.getSecureValue("real_name"));
        facultyView.setText(app.getSecureValue("department"));

        String is_change = app.getSecureValue("is_change_position");
        // Only the exact string "1" shows the wait_audit text; null, "0" or any other value leaves
        // the status empty.
        boolean changed = "1".equals(is_change);
        statusView.setText(changed ? getString(R.string.wait_audit) : "");
        positionView.setText(app.getSecureValue("position"));
        goodAtView.setText(app.getSecureValue("skill"));
    }

    /**
     * onActivityResult matches request code 1002 to refresh the position and the audit status.
     */
    public void openPositionPage() {
        // 职称修改
        startActivityForResult(new Intent(this, UserPositionActivity.class), 1002);
    }

    public void openGoodAtPage() {
        startActivityForResult(new Intent(this, SettingGoodatActivity.class), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor leaves the shown values as they were. 1001 refreshes the skill only,
        // while 1002 refreshes the position and recomputes the audit text as showUserInfo does.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            AppConfig app = AppConfig.getInstance(this);
            goodAtView.setText(app.getSecureValue("skill"));
        }
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            AppConfig app = AppConfig.getInstance(this);
            positionView.setText(app.getSecureValue("position"));
            String is_change = app.getSecureValue("is_change_position");
            boolean changed = "1".equals(is_change);
            statusView.setText(changed ? getString(R.string.wait_audit) : "");
        }
    }
}
