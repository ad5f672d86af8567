/*
 * Per-request override for how codes and messages are shown on an activity.
 */
package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * A request's own way of showing its messages, in place of the default toast.
 */
public interface RequestToast {

	void showToast(Activity activity, int code, String... msg);
}
