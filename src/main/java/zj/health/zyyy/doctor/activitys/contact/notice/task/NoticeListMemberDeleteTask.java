/*
 * Removes a set of contacts from a group with one request to "api.contact.group.member.remove",
 * showing a loading dialog from onStart until handleMessage. Callers must call setMembers first,
 * because it stores the member array, group id and hospital source on the shared request. Then
 * requestFirstPage or requestNextPage sends it. The response is not read; parse returns a String
 * so that handleResult's cast holds. handleResult then tells the NoticeListDeleteUserActivity
 * target to finish with its result.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListMemberDeleteTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpRequest request;
	protected Dialog dialog;

	@Override
	public Object parse(JSONObject raw) {
		return parseResult(raw);
	}

	@Override
	public void handleResult(Object result) {
		refreshActivity((String) result);
	}

	public NoticeListMemberDeleteTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.contact.group.member.remove");
		dialog = DialogHelper.createLoadingDialog(activity);
	}

	/**
	 * Puts the JSONArray under "list", the id under "group_id", and the hospital id as a string
	 * under "source". These must be set before the request starts. Returns this for chaining.
	 */
	public NoticeListMemberDeleteTask setMembers(JSONArray jsonArray, long id) {
		request.putParam("list", jsonArray);
		request.putParam("group_id", id);
		request.putParam("source", String.valueOf(HospitalConfig.getId()));
		return this;
	}

	@Override
	public void onStart() {
		// Dismissing a still-visible dialog before show makes each start show it afresh; the null
		// check covers a dialog that was never created.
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

	@Override
	public void requestFirstPage() {
		request.start();
	}

	@Override
	public void requestNextPage() {
		request.start();
	}

	/**
	 * Fixed at false, so pagers never consider this one-shot removal finished.
	 */
	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * The target must be a NoticeListDeleteUserActivity, or the cast throws ClassCastException.
	 * The result string is unused.
	 */
	public void refreshActivity(String result) {
		((NoticeListDeleteUserActivity) getTarget()).finishWithResult();
	}

	public String parseResult(JSONObject raw) {
		return parseRaw(raw);
	}

	public String parseRaw(JSONObject raw) {
		return "";
	}
}
