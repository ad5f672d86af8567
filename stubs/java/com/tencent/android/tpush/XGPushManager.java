/*
 * Stand-in for the Tencent XG push SDK's XGPushManager (com.tencent.android.tpush), written for this
 * build. Nothing leaves the machine: registerPush makes a device token locally (a random UUID kept
 * in the app's SharedPreferences "tpush_stub", so it stays the same across starts), stores the
 * account with it, and answers the callback's onSuccess(token, 0) on the main thread.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public final class XGPushManager {

    static final String PREFS = "tpush_stub";
    static final String KEY_TOKEN = "token";
    static final String KEY_ACCOUNT = "account";

    private XGPushManager() {
    }

    public static void registerPush(Context context, String account, final XGIOperateCallback callback) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString(KEY_TOKEN, token).putString(KEY_ACCOUNT, account).commit();
        if (XGPushConfig.isDebug()) {
            Log.d("XGPushManager", "registered account " + account + " with local token " + token);
        }
        if (callback != null) {
            final String result = token;
            // The callback here always gets onSuccess with flag 0 and never onFail, while the
            // SDK's registerPush answers through onSuccess or onFail only after its server
            // replies.
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result, 0));
        }
    }
}
