/*
 * Default message display: it shows msg as a short toast and ignores the code.
 */
package com.pelvofen.httpclient.toast;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvofen.httpclient.ReuqestContextToast;

/**
 * Shows a non-empty message as a short toast.
 */
public class DefaultContextToast implements ReuqestContextToast {

	@Override
	public void showToast(Context context, int code, String msg) {
		// A null or empty message shows nothing, so a failure without text produces no blank
		// toast.
		if (!TextUtils.isEmpty(msg)) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
