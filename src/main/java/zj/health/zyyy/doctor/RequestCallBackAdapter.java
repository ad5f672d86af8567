/*
 * Base RequestCallback that forwards onStart and handleMessage to the target, but only when the
 * target implements OnLoadingDialogListener. Any other target is ignored. The one-argument
 * constructor leaves activity null. getLoadingTextResId returns 0 and getRequestType returns -1
 * unless a subclass overrides them.
 */
package zj.health.zyyy.doctor;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

public abstract class RequestCallBackAdapter implements RequestCallback {
	protected Activity activity;
	protected Object target;
	
	public RequestCallBackAdapter(Activity activity, Object target) {
		this.activity = activity;
		this.target = target;
	}
	
	public RequestCallBackAdapter(Object target) {
		this.target = target;
	}

	@Override
	public void onStart() {
		if (target instanceof OnLoadingDialogListener)
			((OnLoadingDialogListener) target).onRequestStart();
	}

	@Override
	public void handleMessage(Message msg) {
		if (target instanceof OnLoadingDialogListener)
			((OnLoadingDialogListener) target).onMessage(msg);
	}

	public int getLoadingTextResId() {
		return 0;
	}

	public int getRequestType() {
		return -1;
	}

	public Object getTarget() {
		return target;
	}

}
