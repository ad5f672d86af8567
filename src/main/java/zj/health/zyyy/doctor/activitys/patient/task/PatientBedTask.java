/*
 * Loads patients filtered by in-patient state, room and doctor from api.hzpt.patient.list and
 * delivers each page to a PatientBedListFragment. setQueryParams fills every query field on the
 * request built in the constructor and must come before requestFirstPage, which calls the
 * request's reset; requestNextPage calls start. parseList reads the "patientList" array, not
 * "list", into PatientBedModel objects for the fragment's onResult.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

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

public class PatientBedTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppContextHttpPageRequest request;

	public PatientBedTask(Activity context, Object target) {
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.hzpt.patient.list");
	}

	/**
	 * Only inState, roomId and docId vary. The other fields are sent empty or as fixed codes, and
	 * source comes from HospitalConfig.getIdText().
	 */
	public PatientBedTask setQueryParams(String inState, String roomId,String docId) {
		request.putParam("zaiyuanzt", inState);
		request.putParam("bingqudm", roomId);
		request.putParam("jiuzhenklx", "");
		request.putParam("jiuzhenkh", "");
		request.putParam("chuangweih", "");
		request.putParam("bingrenlb", "");
		request.putParam("yibaoklx", "");
		request.putParam("yibaokmm", "");
		request.putParam("yibaokxx", "");
		request.putParam("yiliaolb", "00");
		request.putParam("jiesuanlb", "02");
		// The date is read when setQueryParams runs, not when a page is sent, so the request keeps
		// that day's value until setQueryParams is called again.
		request.putParam("jiuzhenrq", DateUtils.getToday());
		request.putParam("qianfeikz", "0");
		request.putParam("zhengjianlx", "");
		request.putParam("zhengjianhm", "");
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
		showList((ArrayList<PatientBedModel>) o);
	}

	public void showList(ArrayList<PatientBedModel> res) {
		((PatientBedListFragment) getTarget()).onResult(res);
	}

	public ArrayList<PatientBedModel> parseList(JSONObject json) {
		JSONArray array = json.optJSONArray("patientList");
		ArrayList<PatientBedModel> result = new ArrayList<PatientBedModel>();
		ParseUtil.parseList(result, array, PatientBedModel.class);
		return result;
	}
}
