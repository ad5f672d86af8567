package zj.health.zyyy.doctor.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports screen visits to the analytics SDK. A failure inside the SDK is logged and never
 * reaches the screen.
 */
public final class Analytics {

    private static final String TAG = "Analytics";

    private Analytics() {
    }

    /** Call from an activity's onResume. */
    public static void onResume(Context context) {
        if (context == null) {
            return;
        }
        try {
            MobclickAgent.onResume(context);
        } catch (RuntimeException e) {
            Log.w(TAG, "onResume", e);
        }
    }

    /** Call from an activity's onPause. */
    public static void onPause(Context context) {
        if (context == null) {
            return;
        }
        try {
            MobclickAgent.onPause(context);
        } catch (RuntimeException e) {
            Log.w(TAG, "onPause", e);
        }
    }

    /**
     * Call from a fragment's onResume: starts a page named after the fragment class. The host
     * activity reports its own session, so it is not counted again here.
     */
    public static void onResume(Fragment fragment, Activity activity) {
        if (fragment == null) {
            return;
        }
        try {
            MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
        } catch (RuntimeException e) {
            Log.w(TAG, "onPageStart", e);
        }
    }

    /** Call from a fragment's onPause: ends the page started by {@link #onResume(Fragment, Activity)}. */
    public static void onPause(Fragment fragment, Activity activity) {
        if (fragment == null) {
            return;
        }
        try {
            MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
        } catch (RuntimeException e) {
            Log.w(TAG, "onPageEnd", e);
        }
    }
}
