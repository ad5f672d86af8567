/*
 * Shows the about screen with the app name and version and routes four actions: feedback, update
 * check, a phone call and the disclaimer page. onCreate sets the layout before BK.bind and reads
 * versionText and appNameText only after that call. The public no-argument methods are the targets
 * of the injector's click listeners.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.UpdateUitl;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.Utils;

/**设置
 *
 */
public class AboutMainActivity extends BaseLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_main);
        HeaderView header = new HeaderView(this);
        header.setTitleRes(R.string.about);
        BK.bind(this);
        String version = AppContext.appVersion;
        // app_version is a format string whose argument is filled with AppContext.appVersion.
        versionText.setText(getString(R.string.app_version, version));

        appNameText.setText(getString(R.string.app_name));
    }

    @Override
    public void onResult(Object result) {

    }

    /**
     * Both fields are filled by AboutMainActivity$$ViewInjector during BK.bind, so they
     * are null before onCreate reaches that call.
     */
    TextView versionText;

    TextView appNameText;

    public void getState(){
        Utils.callPhone(this, "4000000000");
    }

    public void checkUpdate() {
        // Passing true makes UpdateUitl.checkUpdate show the loading dialog if it is not already
        // showing.
        UpdateUitl.checkUpdate(this, true);
    }

    public void openLaw() {
        Intent intent = new Intent(this,LawActivity.class);
        startActivity(intent);
    }

    public void openFeedBack() {
        Intent intent = new Intent(this,FeedBackActivity.class);
        startActivity(intent);
    }
}
