/*
 * Saves one id through api.doctor.set.disease.chronic and notifies a SettingMyPatientActivity.
 * Callers chain setDiseaseId and then requestFirstPage on a new task. parse ignores the response
 * body and returns an empty string, which handleResult passes to the target's onSaved.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class MyPatientSettingTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpFileRequest request;

	@Override
	public Object parse(JSONObject json) {
		return parseResult(json);
	}

	@Override
	public void handleResult(Object result) {
		showResult((String) result);
	}

	public MyPatientSettingTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpFileRequest(activity, this);
		request.setApiName("api.doctor.set.disease.chronic");
	}

	/**
	 * Returns this, so the call can be chained before requestFirstPage().
	 */
	public MyPatientSettingTask setDiseaseId(long diseaseId) {
		request.putParam("id", diseaseId);
		return this;
	}

	@Override
	public int getLoadingTextResId() {
		return -1;
	}

	@Override
	public int getRequestType() {
		return -1;
	}

	@Override
	public void requestFirstPage() {
		request.start();
	}

	@Override
	public void requestNextPage() {

	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * The target is cast without a check, so any other target type throws ClassCastException.
	 */
	public void showResult(String result) {
		((SettingMyPatientActivity) getTarget()).onSaved(result);
	}

	/**
	 * Returns "" for every response, so onSaved never receives data from the server.
	 */
	public String parseResult(JSONObject json) {
		return "";
	}
}
