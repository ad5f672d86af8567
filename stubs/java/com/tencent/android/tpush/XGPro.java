/*
 * Stand-in for the Tencent XG push SDK's XGPro (com.tencent.android.tpush), written for this build.
 * The "Pro" features have no local meaning; the flag is only remembered.
 */
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPro {

    private static volatile boolean enabled;

    private XGPro() {
    }

    public static void enableXGPro(Context context, boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
