/*
 * Picks the first screen: reads "guide_activity" from the private "zyyy" preferences and opens
 * LoginActivity only when it equals "false". A missing key gives null, so a first run sees
 * GuideActivity. It then finishes, so Back never returns here.
 */
package zj.health.zyyy.doctor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import zj.health.zyyy.doctor.activitys.user.LoginActivity;

/**
 * The start: the guide until GuideActivity has stored "guide_activity" = "false" in the "zyyy" preferences,
 * the login screen after that.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean guided = "false".equals(getSharedPreferences("zyyy", MODE_PRIVATE).getString("guide_activity", null));
        startActivity(new Intent(this, guided ? LoginActivity.class : GuideActivity.class));
        finish();
    }
}
