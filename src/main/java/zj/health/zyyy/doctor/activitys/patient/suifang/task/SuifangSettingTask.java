/*
 * Sends one follow-up setting for a patient to api.doctor.set.follow and returns the saved
 * follow-up to a SuifangSettingActivity. Unlike the list tasks it uses a plain AppHttpRequest, so
 * only requestFirstPage sends anything. Callers set the parameters with setFollowParams and then
 * call requestFirstPage; parseModel wraps the response's "follow" object in a PatientSuifangModel,
 * and handleResult passes it to the activity's finishWithResult.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientSuifangModel;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class SuifangSettingTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest request;

	public SuifangSettingTask(Activity context, Object target) {
		super(context, target);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.doctor.set.follow");
	}

	/**
	 * The argument names differ from the keys sent: timelapses goes to "leave_time", cotinuTime to
	 * "days", mainTailr to "phone" and addtionTailr to "content".
	 */
	public SuifangSettingTask setFollowParams(String bah, String timelapses,
			int cotinuTime, String mainTailr, String addtionTailr) {
		request.putParam("bah", bah);
		request.putParam("leave_time", timelapses);
		request.putParam("days", cotinuTime);
		request.putParam("phone", mainTailr);
		request.putParam("content", addtionTailr);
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

	/**
	 * Uses a plain request, so requestNextPage does nothing and isLastPage always reports false.
	 */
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

	@Override
	public Object parse(JSONObject json) {
		return parseModel(json);
	}

	@Override
	public void handleResult(Object obj) {
		showModel((PatientSuifangModel) obj);
	}

	public void showModel(PatientSuifangModel model) {
		((SuifangSettingActivity) getTarget()).finishWithResult(model);
	}

	/**
	 * optJSONObject yields null if "follow" is absent, and that null goes straight to the model's
	 * constructor.
	 */
	public PatientSuifangModel parseModel(JSONObject osn) {
		return new PatientSuifangModel(osn.optJSONObject("follow"));
	}
}
