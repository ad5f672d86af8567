/*
 * Deletes a contact group by sending one request to "api.contact.group.delete" with the group id.
 * The flow is: construct, call setGroupId, then requestFirstPage or requestNextPage, both of which
 * send the same request. A loading dialog is shown in onStart and dismissed in handleMessage. The
 * reply body is ignored: parse returns a String only so that handleResult's cast holds, and
 * handleResult then asks the NoticeListUserActivity target to return to the notice list.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListDeleteTask extends RequestCallBackAdapter implements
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

	public NoticeListDeleteTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);

		request.setApiName("api.contact.group.delete");
		
		dialog = DialogHelper.createLoadingDialog(activity);
	}
	
	/**
	 * Must run before the request starts, because it only puts the id and the hospital id (as a
	 * string under "source") onto the shared request. Returns this for chaining.
	 */
	public NoticeListDeleteTask setGroupId(long id)
	{
		request.putParam("id",id);
		request.putParam("source",String.valueOf(HospitalConfig.getId()));
		return this;
	}

	@Override
	public void onStart() {
		// Closing a dialog that is already showing before calling show again means a repeated
		// start begins from a fresh show; the null check skips a missing dialog.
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
	 * Hard-coded to false, so a pager never stops calling the request methods on this one-shot
	 * delete.
	 */
	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * The target must be a NoticeListUserActivity, or the cast throws ClassCastException. The
	 * result string is ignored.
	 */
	public void refreshActivity(String result) {
		((NoticeListUserActivity) getTarget()).openNoticeList();
	}

	public String parseResult(JSONObject raw) {
		return parseRaw(raw);
	}

	public String parseRaw(JSONObject raw) {
		return "";
	}
}
