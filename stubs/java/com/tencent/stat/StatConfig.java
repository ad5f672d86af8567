/*
 * Stand-in for Tencent MTA statistics' StatConfig (com.tencent.stat), written for this build.
 * Nothing is sent anywhere; the switch does nothing.
 */
package com.tencent.stat;

public final class StatConfig {

    private StatConfig() {
    }

    /** Turns statistics on or off. */
    public static void a(boolean enable) {
    }

}
