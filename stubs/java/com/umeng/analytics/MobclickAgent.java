/*
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics), written for this build.
 * Nothing leaves the machine: every call does nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    /** Starts analytics for the app. */
    public static synchronized void c(Context context) {
    }

    /**
     * Nothing is recorded here, while Umeng's onResume and onPause mark where each session's
     * statistics start and stop.
     */
    public static synchronized void onResume(Context context) {
    }

    public static synchronized void onPause(Context context) {
    }

    public static synchronized void onPageStart(String page) {
    }

    public static synchronized void onPageEnd(String page) {
    }
}
