/*
 * Stand-in for the Tencent XG push SDK's XGPushConfig (com.tencent.android.tpush), written for this
 * build. Nothing leaves the machine; the debug flag only turns on log lines of the stand-ins.
 */
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushConfig {

    private static volatile boolean debug;

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean enabled) {
        debug = enabled;
    }

    static boolean isDebug() {
        return debug;
    }
}
