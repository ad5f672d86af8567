package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientBedListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DateUtils;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through patients by bed for one ward and doctor, parsing the "patientList" array.
 */
public class PatientBedTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest request;

	public PatientBedTask(Activity context, Object target) {
		super(context, target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.hzpt.patient.list");
	}

	/**
	 * Call this before loading: it fixes every query field, leaving unused ones as empty strings,
	 * not omitted. Fixed codes are sent for yiliaolb, jiesuanlb and qianfeikz.
	 */
	public PatientBedTask setQueryParams(String inState, String roomId,String docId) {
		request.add("zaiyuanzt", inState);
		request.add("bingqudm", roomId);
		request.add("jiuzhenklx", "");
		request.add("jiuzhenkh", "");
		request.add("chuangweih", "");
		request.add("bingrenlb", "");
		request.add("yibaoklx", "");
		request.add("yibaokmm", "");
		request.add("yibaokxx", "");
		request.add("yiliaolb", "00");
		request.add("jiesuanlb", "02");
		// The visit date is taken when the params are set, not at each request, so a task kept
		// across midnight still sends the earlier day.
		request.add("jiuzhenrq", DateUtils.getToday());
		request.add("qianfeikz", "0");
		request.add("zhengjianlx", "");
		request.add("zhengjianhm", "");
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
		showList((ArrayList<PatientBedModel>) o);
	}

	public void showList(ArrayList<PatientBedModel> res) {
		((PatientBedListFragment) getTarget()).onLoadFinish(res);
	}

	public ArrayList<PatientBedModel> parseList(JSONObject json) {
		JSONArray array = json.optJSONArray("patientList");
		ArrayList<PatientBedModel> result = new ArrayList<PatientBedModel>();
		ParseUtil.fillList(result, array, PatientBedModel.class);
		return result;
	}
}
