/*
 * Support-library counterpart of BaseActivity: each resume and pause is reported to Analytics
 * right after the FragmentActivity superclass runs, so fragment-hosting screens get the same
 * tracking.
 */
package zj.health.zyyy.doctor.base;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;

import zj.health.zyyy.doctor.util.Analytics;

@SuppressLint("Registered")
public class BaseFragmentActivity extends FragmentActivity {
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
