/*
 * Adds a set of contacts to a group with one request to "api.contact.group.member.group", showing
 * a loading dialog during the call. setMembers must fill in the member array, the group id and the
 * hospital source before requestFirstPage or requestNextPage sends the request. Those two methods
 * are identical. The response body is not parsed: parse returns a String so that handleResult's
 * cast works. handleResult then has the NoticeListAddUserActivity target finish with its
 * selection.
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
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListMemberAddTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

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

	public NoticeListMemberAddTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.contact.group.member.group");
		dialog = DialogHelper.createLoadingDialog(activity);
	}
	
	/**
	 * The JSONArray goes under "list" and the id under "group_id". The hospital id is converted to
	 * a string for "source". Parameters stay on the one request object, so they must be set before
	 * it starts. Returns this for chaining.
	 */
	public NoticeListMemberAddTask setMembers(JSONArray jsonArray,long id)
	{
		request.putParam("list",jsonArray);
		request.putParam("group_id",id);
		request.putParam("source",String.valueOf(HospitalConfig.getId()));
		return this;
	}

	@Override
	public void onStart() {
		// Any dialog still on screen is dismissed before show, so every start shows the dialog
		// anew; a null dialog means no dialog at all.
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
	 * Always false: this is a single action, not a paged list, so the pager is never told to stop.
	 */
	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * Requires the target to be a NoticeListAddUserActivity, or the cast throws
	 * ClassCastException. The result string is not read.
	 */
	public void refreshActivity(String result) {
		((NoticeListAddUserActivity) getTarget()).finishWithSelection();
	}

	public String parseResult(JSONObject raw) {
		return parseRaw(raw);
	}

	public String parseRaw(JSONObject raw) {
		return "";
	}
}
