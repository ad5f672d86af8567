/*
 * Creates a contact group by sending one request to "api.contact.group.add" and shows a loading
 * dialog while the request runs. Callers build the task, call setName to fill in the parameters,
 * then call requestFirstPage or requestNextPage to send it. The reply body is not read; parse
 * yields a String only so that the cast in handleResult succeeds. handleResult then asks the
 * NoticeListActivity target to reload its notices.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListAddTask extends RequestCallBackAdapter implements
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

	public NoticeListAddTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);

		request.setApiName("api.contact.group.add");
		
		dialog = DialogHelper.createLoadingDialog(activity);
	}
	
	/**
	 * Only stores parameters, so it must be called before the request is started. The hospital id
	 * is sent as a string under "source", and the method returns this so calls can be chained.
	 */
	public NoticeListAddTask setName(String name)
	{
		request.putParam("name",name);
		request.putParam("source",String.valueOf(HospitalConfig.getId()));
		return this;
	}

	@Override
	public void onStart() {
		// A dialog that is still showing is closed first and then shown again, so each start
		// begins with a fresh show; a null dialog is skipped.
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
	 * Always false, so a pager never treats this one-shot request as finished, and either request
	 * method sends it again.
	 */
	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * The target must be a NoticeListActivity, or the cast throws ClassCastException. The result
	 * string is not used.
	 */
	public void refreshActivity(String result) {
		((NoticeListActivity) getTarget()).refreshNotices();
	}

	public String parseResult(JSONObject raw) {
		return parseRaw(raw);
	}

	public String parseRaw(JSONObject raw) {
		return "";
	}
}
