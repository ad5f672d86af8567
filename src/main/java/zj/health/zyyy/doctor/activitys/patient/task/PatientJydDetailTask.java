/*
 * Loads the rows of one examination report from api.hzpt.examination.detail and shows them in a
 * PatientFullCheckJyDetailActivity. setReportParams puts the report keys and the hospital source
 * on the request made in the constructor; requestFirstPage then calls the request's reset and
 * requestNextPage calls start. parseList digs into the "examinet_report" object for its
 * "result_detail" array and builds ListItemPatientFullcheckJyDetail rows, which handleResult
 * passes to the activity's showList.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJyDetail;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientJydDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppContextHttpPageRequest request;
	public PatientJydDetailTask(Activity context, Object target) {
		super(context,target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.hzpt.examination.detail");
	}
	/**
	 * mubanid is sent as "examinet_id" and danhao as "name"; call this before requestFirstPage so
	 * the first request has them.
	 */
	public PatientJydDetailTask setReportParams(String mubanid,String danhao){
		request.putParam("examinet_id", mubanid);
		request.putParam("name", danhao);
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
		// The target must be a PatientFullCheckJyDetailActivity; showList casts it and calls its
		// showList, not onResult.
		showList((ArrayList<ListItemPatientFullcheckJyDetail>)o);
	}
	public void showList(ArrayList<ListItemPatientFullcheckJyDetail> res){
		((PatientFullCheckJyDetailActivity)getTarget()).showList(res);
	}
	public ArrayList<ListItemPatientFullcheckJyDetail> parseList(JSONObject json){
		// A missing "examinet_report" object gives null here, and no detail rows are read from it.
		JSONObject report = json.optJSONObject("examinet_report");
		JSONArray array = report == null ? null : report.optJSONArray("result_detail");
		ArrayList<ListItemPatientFullcheckJyDetail> result = new ArrayList<ListItemPatientFullcheckJyDetail>();
		ParseUtil.parseList(result, array, ListItemPatientFullcheckJyDetail.class);
		return result;
	}

}
