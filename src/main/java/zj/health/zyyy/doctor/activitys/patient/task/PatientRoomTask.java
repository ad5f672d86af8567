/*
 * Loads ward entries from api.hzpt.ward.list for a doctor and hands each page to a
 * PatientRoomListFragment. The constructor makes one page request with this task as callback, and
 * setDoctorId adds the doctor and source parameters to it. The paging methods delegate to that
 * request: requestFirstPage to reset, requestNextPage to start and isLastPage to its flag.
 * parseList reads the "wardList" array rather than "list" into PatientRoomModel objects.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientRoomListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientRoomTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppContextHttpPageRequest request;

	public PatientRoomTask(Activity context, Object target) {
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.hzpt.ward.list");
	}
	/**
	 * Also adds the hospital source id; call it before requestFirstPage so the first request carries both
	 * parameters.
	 */
	public PatientRoomTask setDoctorId(String docId){
		request.putParam("doctorId", docId);
		request.putParam("source", HospitalConfig.getIdText());
		return this;
	}

	@Override
	public void requestFirstPage() {
		request.reset();

	}

	@Override
	public void requestNextPage() {
		request.start();

	}
	@Override
	public boolean isLastPage() {
		return request.isLastPage();
	}
	@Override
	public Object parse(JSONObject json) {
		return parseList(json);
	}
	@Override
	public void handleResult(Object o) {
		showList((ArrayList<PatientRoomModel>)o);
	}
	public void showList(ArrayList<PatientRoomModel> res){
		((PatientRoomListFragment)getTarget()).onResult(res);
	}
	public ArrayList<PatientRoomModel> parseList(JSONObject json){
		// optJSONArray returns null when "wardList" is absent or not an array, and that null goes
		// on to ParseUtil.parseList unchanged.
		JSONArray array = json.optJSONArray("wardList");
		ArrayList<PatientRoomModel> result = new ArrayList<PatientRoomModel>();
		ParseUtil.parseList(result, array, PatientRoomModel.class);
		return result;
	}

}
