/*
 * Base activity that reports each resume and pause to Analytics right after the framework's own
 * handling, so every subclass is tracked without extra code.
 */
package zj.health.zyyy.doctor.base;

import android.annotation.SuppressLint;
import android.app.Activity;

import zj.health.zyyy.doctor.util.Analytics;

@SuppressLint("Registered")
public class BaseActivity extends Activity {
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onPause(this);
    }
}
