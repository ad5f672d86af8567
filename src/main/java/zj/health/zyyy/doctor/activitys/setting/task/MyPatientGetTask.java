/*
 * Fetches a list from api.doctor.get.disease.chronic and delivers it to a
 * SettingMyPatientActivity. requestFirstPage starts the request. parse builds ListItemClassModel
 * objects from the response's list array and stamps each one with the top-level id. handleResult
 * then passes the list to onPatientsLoaded. Paging is not used, and requestNextPage does nothing.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MyPatientGetTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpFileRequest request;

	@Override
	public Object parse(JSONObject json) {
		return parsePatients(json);
	}

	@Override
	public void handleResult(Object result) {
		// This unchecked cast holds because parse always returns the ArrayList built by
		// parsePatients.
		showPatients((ArrayList<ListItemClassModel>) result);
	}

	public MyPatientGetTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpFileRequest(activity, this);
		request.setApiName("api.doctor.get.disease.chronic");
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

	@Override
	public void requestNextPage() {

	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * The target must be a SettingMyPatientActivity, or the cast throws ClassCastException.
	 */
	public void showPatients(ArrayList<ListItemClassModel> patients) {
		((SettingMyPatientActivity) getTarget()).onPatientsLoaded(patients);
	}

	/**
	 * Each item's flag gets the top-level id, the saved selection. When "id" is absent, every
	 * flag is -1.
	 */
	public ArrayList<ListItemClassModel> parsePatients(JSONObject json) {
		// optLong returns -1 both when id is missing and when it cannot be read as a number.
		long id = json.optLong("id", -1);

		// optJSONArray returns null when list is missing or is not an array, and that null is
		// passed to ParseUtil.parseList as it is.
		JSONArray array = json.optJSONArray("list");
		ArrayList<ListItemClassModel> patients = new ArrayList<ListItemClassModel>();

		ParseUtil.parseList(patients, array, ListItemClassModel.class);
		// For example, id 7 with three entries yields three models whose flag is 7.
		for (int i = 0; i < patients.size(); i++) {
			ListItemClassModel itemClassModel = (ListItemClassModel) patients
					.get(i);
			itemClassModel.flag = id;
		}
		return patients;
	}
}
