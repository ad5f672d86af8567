/*
 * Stand-in for the Tencent XG push SDK's XGPro (com.tencent.android.tpush), written for this build.
 * The "Pro" features have no local meaning; enabling them does nothing.
 */
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPro {

    private XGPro() {
    }

    public static void enableXGPro(Context context, boolean enable) {
    }

}
