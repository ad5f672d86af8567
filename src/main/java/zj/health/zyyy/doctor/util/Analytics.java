/*
 * Thin static wrappers that forward lifecycle calls to the analytics SDK. Activity calls report
 * sessions by context, and fragment calls report pages named after the fragment class.
 */
package zj.health.zyyy.doctor.util;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports screen visits to the analytics SDK.
 */
public final class Analytics {

    private Analytics() {
    }

    /** Call from an activity's onResume. */
    public static void onResume(Context context) {
        // Pair each call with onPause(Context) from the same activity.
        MobclickAgent.onResume(context);
    }

    /** Call from an activity's onPause. */
    public static void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * Call from a fragment's onResume: starts a page named after the fragment class. The host
     * activity reports its own session, so it is not counted again here.
     */
    public static void onResume(Fragment fragment, Activity activity) {
        // The page name is the fragment's simple class name, so all instances of one fragment
        // class report as the same page.
        MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
    }

    /** Call from a fragment's onPause: ends the page started by {@link #onResume(Fragment, Activity)}. */
    public static void onPause(Fragment fragment, Activity activity) {
        MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
    }
}
