/*
 * Renames a contact group with one request to "api.contact.group.edit", showing a loading dialog
 * from onStart until handleMessage. setGroupName stores the new name, the group id and the
 * hospital source; it must be called before requestFirstPage or requestNextPage, which both start
 * the same request. The response body is not read; parse returns a String so that handleResult's
 * cast works. handleResult then asks the NoticeListUserActivity target to refresh its title.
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

public class NoticeListUpdateNameTask extends RequestCallBackAdapter implements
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

	public NoticeListUpdateNameTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.contact.group.edit");
		dialog = DialogHelper.createLoadingDialog(activity);
	}

	/**
	 * The parameters are "name", "id", and the hospital id as a string under "source". Returns
	 * this for chaining, and must run before the request starts.
	 */
	public NoticeListUpdateNameTask setGroupName(long id, String name) {
		request.putParam("name", name);
		request.putParam("id", id);
		request.putParam("source", String.valueOf(HospitalConfig.getId()));
		return this;
	}

	@Override
	public void onStart() {
		// A dialog still showing is dismissed before show, so each start shows it afresh; a null
		// dialog is skipped.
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
	 * Always false, since a rename is a single request with no further pages.
	 */
	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * Requires a NoticeListUserActivity target, or the cast throws ClassCastException. The result
	 * string is ignored.
	 */
	public void refreshActivity(String result) {
		((NoticeListUserActivity) getTarget()).refreshTitle();
	}

	public String parseResult(JSONObject raw) {
		return parseRaw(raw);
	}

	public String parseRaw(JSONObject raw) {
		return "";
	}
}
