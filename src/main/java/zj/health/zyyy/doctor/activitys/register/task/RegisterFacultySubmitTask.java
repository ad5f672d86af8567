/*
 * Submits a registration for a patient and passes the server's reply to a
 * RegisterFacultyMainActivity target. setSubmitParams must be called before requestFirstPage so
 * that all seven parameters go with the request. parseSubmitResult reads the reply's list object
 * into a RegisterSubmitModel, and handleResult forwards it to the activity's showSubmitResult.
 * requestNextPage does nothing, so one call sends one submission.
 */
package zj.health.zyyy.doctor.activitys.register.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.register.RegisterFacultyMainActivity;
import zj.health.zyyy.doctor.activitys.register.model.RegisterSubmitModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RegisterFacultySubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppContextHttpPageRequest request;

	public RegisterFacultySubmitTask(Activity source, Object target) {
		super(source, target);
		this.request = new AppContextHttpPageRequest(source, this);
		this.request.setApiName("api.order.number.doctor.regesit.for.patient");
	}

	/**
	 * Returns this for chaining. skda is sent under the treatement_card key and the date under
	 * schedul_date, the same names RegisterSubmitModel reads back.
	 */
	public RegisterFacultySubmitTask setSubmitParams(long facultyId, String scheduleDate, String patientName, String sex, String skda, String phone, String captcha) {
		this.request.putParam("faculty_id", facultyId);
		this.request.putParam("schedul_date", scheduleDate);
		this.request.putParam("name", patientName);
		this.request.putParam("sex", sex);
		this.request.putParam("treatement_card", skda);
		this.request.putParam("phone", phone);
		this.request.putParam("captcha", captcha);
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
	public  Object parse(JSONObject json) {
		RegisterSubmitModel model = parseSubmitResult(json);
		return model;
	}

	@Override
	public void handleResult(Object result) {
		// The cast matches what parse returns, so the two methods must change together.
		showSubmitResult((RegisterSubmitModel) result);
	}

	@Override
	public void requestFirstPage() {
		this.request.start();
	}

	@Override
	public void requestNextPage() {

	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * Throws ClassCastException if the target is not a RegisterFacultyMainActivity.
	 */
	public void showSubmitResult(RegisterSubmitModel model) {
		((RegisterFacultyMainActivity)getTarget()).showSubmitResult(model);
	}

	public RegisterSubmitModel parseSubmitResult(JSONObject json) {
		// Here 'list' is read as an object, not an array; if it is absent, the model constructor
		// receives null and throws NullPointerException.
		json = json.optJSONObject("list");
		RegisterSubmitModel model = new RegisterSubmitModel(json);
		return model;
	}
}
