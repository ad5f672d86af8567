/*
 * Stand-in for Tencent MTA statistics' StatConfig (com.tencent.stat), written for this build.
 * Nothing is sent anywhere; the switch is only remembered.
 */
package com.tencent.stat;

public final class StatConfig {

    private static volatile boolean enabled;

    private StatConfig() {
    }

    /** Turns statistics on or off. */
    public static void a(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
