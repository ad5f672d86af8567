/*
 * Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics), written for this build.
 * Nothing leaves the machine: it only remembers the application context and the screen last resumed.
 */
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private static Context appContext;
    private static String current;

    private MobclickAgent() {
    }

    /** Starts analytics for the app; here it only remembers the application context. */
    public static synchronized void c(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized void onResume(Context context) {
        current = context.getClass().getName();
    }

    public static synchronized void onPause(Context context) {
        current = null;
    }

    public static synchronized void onPageStart(String page) {
        current = page;
    }

    public static synchronized void onPageEnd(String page) {
        current = null;
    }
}
