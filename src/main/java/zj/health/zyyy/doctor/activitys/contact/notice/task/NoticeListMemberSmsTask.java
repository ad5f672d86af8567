/*
 * Sends a text message to several receivers through one request to "api.msg.send.msg.more.user",
 * showing a loading dialog during the call. setSmsReceivers must run before requestFirstPage or
 * requestNextPage, because it fills in the receivers, the content, and the sender's user name and
 * stored phone. Unlike the group tasks, this one sends no "source" parameter. The reply is not
 * parsed; parse returns a String so that handleResult's cast holds. handleResult forwards it to
 * onSmsSent, an empty hook for subclasses.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListMemberSmsTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;
	protected Dialog dialog;

	@Override
	public Object parse(JSONObject raw) {
		return parseResult(raw);
	}

	@Override
	public void handleResult(Object result) {
		onSmsSent((String) result);
	}

	/**
	 * Does nothing by default. Override it to react after the send completes.
	 */
	public void onSmsSent(String result) {
	}

	public NoticeListMemberSmsTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.msg.send.msg.more.user");
		dialog = DialogHelper.createLoadingDialog(activity);
	}

	/**
	 * The sender's identity comes from UserUtils.getUserName. The sender's phone is read as the
	 * "phone" secure value from AppConfig, using the activity held by the adapter. Returns this
	 * for chaining.
	 */
	public NoticeListMemberSmsTask setSmsReceivers(JSONArray receivers,
			String message) {
		request.putParam("receiver_model", receivers);
		request.putParam("content", message);
		request.putParam("user_id", UserUtils.getUserName());
		request.putParam("user_phone", AppConfig.getInstance(activity).getSecureValue(
				"phone"));
		return this;
	}

	@Override
	public void onStart() {
		// Closing a dialog that is still showing before show again means every start shows it
		// freshly.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog.show();
		}
	}

	/**
	 * Replaces the adapter's default loading text with this task's resource id.
	 */
	@Override
	public int getLoadingTextResId() {
		return R.string.notice_send_short_message_middile_tip;
	}

	@Override
	public void handleMessage(Message resultMsg) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void requestFirstPage() {
		request.start();
	}

	@Override
	public void requestNextPage() {
		request.start();
	}

	/**
	 * Always false, since this is a one-shot send and not a paged list.
	 */
	@Override
	public boolean isLastPage() {
		return false;
	}

	public String parseResult(JSONObject raw) {
		return parseRaw(raw);
	}

	public String parseRaw(JSONObject raw) {
		return "";
	}
}
