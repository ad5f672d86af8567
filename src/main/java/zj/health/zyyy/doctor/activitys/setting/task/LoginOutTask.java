/*
 * Sends the api.zsht.user.device.out request for a user and reports completion to a
 * SettingActivity target. The caller fills it with setUserId and starts it with requestFirstPage.
 * parse then turns any response into an empty string, which handleResult passes to the target's
 * onLogoutSuccess.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.SettingActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class LoginOutTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private com.pelvofen.httpclient.adapter.AppHttpRequest request;

	@Override
	public Object parse(JSONObject json) {
		return parseResult(json);
	}

	@Override
	public void handleResult(Object result) {
		onLogoutSuccess((String) result);
	}

	public LoginOutTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.zsht.user.device.out");
	}

	public LoginOutTask setUserId(String id) {
		request.putParam("user_id", id);
		return this;
	}

	@Override
	public int getLoadingTextResId() {
		return 0;
	}

	@Override
	public int getRequestType() {
		return -1;
	}

	@Override
	public void requestFirstPage() {
		request.start();
	}

	/**
	 * The task makes a single request, so requestNextPage does nothing and isLastPage never
	 * reports an end.
	 */
	@Override
	public void requestNextPage() {

	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * The target is cast without a check, so building the task with anything other than a
	 * SettingActivity throws ClassCastException here.
	 */
	public void onLogoutSuccess(String result) {
		((SettingActivity) getTarget()).onLogoutSuccess(result);
	}

	public String parseResult(JSONObject json) {
		return "";
	}

}
