/*
 * Exposes one static entry point that hands a Context to the analytics library's MobclickAgent.
 */
package com.pelvofen.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public final class Analytics {
	
	private static boolean initialized = false;
	private static boolean enabled = false;
	
	public static void init(Context context) {
		
		MobclickAgent.c(context);
	}
}
