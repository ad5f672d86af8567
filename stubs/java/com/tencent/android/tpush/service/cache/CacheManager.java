/*
 * Stand-in for the Tencent XG push SDK's CacheManager (com.tencent.android.tpush.service.cache),
 * written for this build: reads back what the stand-in XGPushManager.registerPush stored.
 */
package com.tencent.android.tpush.service.cache;

import android.content.Context;
import android.content.SharedPreferences;

public final class CacheManager {

    private CacheManager() {
    }

    /** The local device token, or null before registerPush. */
    public static String getRegisterInfo(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("tpush_stub", Context.MODE_PRIVATE);
        return prefs.getString("token", null);
    }
}
