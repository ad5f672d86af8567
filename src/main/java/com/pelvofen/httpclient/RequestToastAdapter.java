/*
 * Base for RequestToast implementations whose showToast does nothing until a subclass overrides
 * it.
 */
package com.pelvofen.httpclient;

import android.app.Activity;

public abstract class RequestToastAdapter  implements RequestToast{

	@Override
	public void showToast(Activity activity, int code, String... msg) {
		
	}
}
