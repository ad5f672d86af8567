/*
 * Contract for showing a message in a context; DefaultContextToast implements it as a short toast.
 */
package com.pelvofen.httpclient;

import android.content.Context;

/**
 * Shows a request's message in a context.
 */
public interface ReuqestContextToast {

	void showToast(Context context, int code, String msg);
}
