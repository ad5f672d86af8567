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

/**
 * Loads the chronic-disease list and hands it to a SettingMyPatientActivity target.
 */
public class MyPatientGetTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpFileRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parsePatients(json);
	}

	@Override
	public void handleResult(Object result) {
		showPatients((ArrayList<ListItemClassModel>) result);
	}

	public MyPatientGetTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpFileRequest(activity, this);
		request.setApiName("api.doctor.get.disease.chronic");
	}

	@Override
	public int getRetryCount() {
		return 0;
	}

	@Override
	public int getCacheExpiry() {
		return -1;
	}

	@Override
	public void execute() {
		request.execute();
	}

	@Override
	public void onCancel() {

	}

	@Override
	public boolean isCancelable() {
		return false;
	}

	public void showPatients(ArrayList<ListItemClassModel> patients) {
		((SettingMyPatientActivity) getTarget()).onPatientsLoaded(patients);
	}

	/**
	 * Each item gets the top-level id. When "id" is absent, every item gets -1.
	 */
	public ArrayList<ListItemClassModel> parsePatients(JSONObject json) {
		long id = json.optLong("id", -1);

		// A missing "list" gives null; the result then depends on how ParseUtil handles a null
		// array.
		JSONArray array = json.optJSONArray("list");
		ArrayList<ListItemClassModel> patients = new ArrayList<ListItemClassModel>();

		ParseUtil.parseList(patients, array, ListItemClassModel.class);
		// For example, id 7 with three entries yields three models whose id is 7.
		for (int i = 0; i < patients.size(); i++) {
			ListItemClassModel itemClassModel = (ListItemClassModel) patients
					.get(i);
			itemClassModel.id = id;
		}
		return patients;
	}
}
