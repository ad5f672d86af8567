/*
 * Sends an in-app message with given content to a list of recipients through one request to
 * "api.contact.group.send", showing a loading dialog while it runs. setMessage must fill in the
 * recipients, the content, msg_type and the hospital source before requestFirstPage or
 * requestNextPage starts the request. The response body is ignored; parse returns a String so that
 * handleResult can cast it. handleResult passes that String to onMessageSent, which does nothing
 * here, so any reaction to success must come from overriding it.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListMemberMessageTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpRequest request;
	protected Dialog dialog;

	@Override
	public Object parse(JSONObject raw) {
		return parseResult(raw);
	}

	@Override
	public void handleResult(Object result) {
		onMessageSent((String) result);
	}

	/**
	 * Empty hook called from handleResult after parsing. Override it to act once the message is
	 * sent.
	 */
	public void onMessageSent(String result) {
	}

	public NoticeListMemberMessageTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.contact.group.send");
		dialog = DialogHelper.createLoadingDialog(activity);
	}

	/**
	 * Stores recipients under "list", the text under "content", the fixed value "1" under
	 * "msg_type", and the hospital id as a string under "source". Returns this for chaining, and
	 * must run before the request starts.
	 */
	public NoticeListMemberMessageTask setMessage(JSONArray jsonArray,
			String content) {
		request.putParam("list", jsonArray);
		request.putParam("content", content);
		request.putParam("msg_type", "1");
		request.putParam("source", String.valueOf(HospitalConfig.getId()));
		return this;
	}

	@Override
	public void onStart() {
		// A dialog already on screen is closed before show, so each start begins with a fresh
		// show; a null dialog is skipped.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog.show();
		}
	}

	@Override
	public void handleMessage(Message resultMsg) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Overrides the adapter's loading text with this task's sending string resource.
	 */
	@Override
	public int getLoadingTextResId() {
		return R.string.sendinfo;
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
	 * Always false, because this single send has no pages to run out of.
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
