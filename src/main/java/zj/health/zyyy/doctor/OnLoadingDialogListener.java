/*
 * Callback hooks for a request's start, intermediate messages and result.
 */
package zj.health.zyyy.doctor;

import android.os.Message;

public interface OnLoadingDialogListener {
	void onRequestStart();
	void onMessage(Message msg);
	void onResult(Object result);
}
