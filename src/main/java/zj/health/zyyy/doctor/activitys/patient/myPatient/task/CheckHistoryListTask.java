/*
 * Fetches a patient's check records page by page and hands each page to a CheckHistoryFragment.
 * setPatientId puts the patient id on the request; requestFirstPage resets the request,
 * requestNextPage starts it, and isLastPage asks the request. parseList turns the "list" array of
 * each response into ListItemCheckHistory objects for showHistory.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistory;
import zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class CheckHistoryListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	
	public CheckHistoryListTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.get.user.check.record");
	}
	
	/**
	 * Call this before the first requestFirstPage, because the patient id is sent with every page.
	 */
	public CheckHistoryListTask setPatientId(long patient_id){
		request.putParam("patient_id",patient_id);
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
	
	public void showList(ArrayList list){
		CheckHistoryFragment frag = (CheckHistoryFragment)getTarget();
		// The cast throws ClassCastException unless getTarget returns a CheckHistoryFragment; each
		// call passes only the items of one response.
		frag.showHistory(list);
	}
	
	
	@Override
	public Object parse(JSONObject o) {
		return parseList(o);
	}

	@Override
	public void handleResult(Object e) {
		showList((ArrayList)e);
	}

	
	public ArrayList parseList(JSONObject o){
		// optJSONArray returns null when "list" is absent or is not an array, and that null is
		// what ParseUtil.parseList then receives.
		JSONArray jsonArray = o.optJSONArray("list");
		ArrayList patientList = new ArrayList();
		ParseUtil.parseList(patientList, jsonArray, ListItemCheckHistory.class);
		return patientList;
	}
	
}
