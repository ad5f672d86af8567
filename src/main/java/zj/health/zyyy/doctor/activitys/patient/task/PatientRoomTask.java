package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientRoomListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through the wards for one doctor, parsing "wardList" for a PatientRoomListFragment.
 */
public class PatientRoomTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	public PatientRoomTask(Activity context, Object target) {
		super(context, target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.hzpt.ward.list");
	}
	/**
	 * Also adds the hospital source id; call it before loadFirst so the first request carries both
	 * parameters.
	 */
	public PatientRoomTask setDoctorId(String docId){
		request.add("doctorId", docId);
		request.add("source", HospitalConfig.getIdText());
		return this;
	}

	@Override
	public void loadFirst() {
		request.requestFirst();

	}

	@Override
	public void loadNext() {
		request.request();

	}
	@Override
	public boolean hasNext() {
		return request.hasNextPage();
	}
	@Override
	public Object parse(JSONObject json) {
		return parseList(json);
	}
	@Override
	public void onResult(Object o) {
		showList((ArrayList<PatientRoomModel>)o);
	}
	public void showList(ArrayList<PatientRoomModel> res){
		((PatientRoomListFragment)getTarget()).onLoadFinish(res);
	}
	public ArrayList<PatientRoomModel> parseList(JSONObject json){
		JSONArray array = json.optJSONArray("wardList");
		ArrayList<PatientRoomModel> result = new ArrayList<PatientRoomModel>();
		ParseUtil.fillList(result, array, PatientRoomModel.class);
		return result;
	}

}
