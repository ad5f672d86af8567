/*
 * Loads the details of one faculty and passes them to a RegisterFacultyMainActivity target.
 * setFacultyId adds the facultyId parameter and requestFirstPage starts the request.
 * parseFacultyInfo builds a RegisterFacultyModel from the nested model object plus the top-level
 * morning and afternoon fields, and handleResult hands that model to the activity. Only one
 * request is made, because requestNextPage does nothing.
 */
package zj.health.zyyy.doctor.activitys.register.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.register.RegisterFacultyMainActivity;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RegisterFacultyInfoTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppContextHttpPageRequest request;

	public RegisterFacultyInfoTask(Activity source, Object target) {
		super(source, target);
		this.request = new AppContextHttpPageRequest(source, this);
		this.request.setApiName("api.faculty.get_faculty_detail");
	}

	public RegisterFacultyInfoTask setFacultyId(long id) {
		this.request.putParam("facultyId", id);
		return this;
	}
	
	@Override
	public int getLoadingTextResId() {
		// These are fixed overrides of values defined by the base class.
		return 0;
	}
	
	@Override
	public int getRequestType() {
		return -1;
	}

	@Override
	public  Object parse(JSONObject json) {
		RegisterFacultyModel model = parseFacultyInfo(json);
		return model;
	}

	@Override
	public void handleResult(Object result) {
		showFacultyInfo((RegisterFacultyModel) result);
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
	 * The cast throws ClassCastException if the target is any other type.
	 */
	public void showFacultyInfo(RegisterFacultyModel model) {
		((RegisterFacultyMainActivity)getTarget()).showFacultyInfo(model);
	}

	public RegisterFacultyModel parseFacultyInfo(JSONObject json) {
		// optJSONObject returns null when 'model' is missing, and the model constructor then
		// throws NullPointerException.
		RegisterFacultyModel model = new RegisterFacultyModel(json.optJSONObject("model"));
		
		// optBoolean gives false and optString an empty string for absent keys, so morning and
		// afternoon are never left null here.
		model.morning = json.optBoolean("morning");
		model.morningTime = json.optString("m_time");
		model.afternoon = json.optBoolean("afternoon");
		model.afternoonTime = json.optString("a_time");
		
		return model;
	}
}
