/*
 * Loads one discomfort record and shows it on a DiscomfortHistoryDetailActivity. setId puts the
 * record id and a fixed type on the request; requestFirstPage resets the request and
 * requestNextPage starts it. parseDetail builds a DiscomfortModel from the nested "model" object.
 * It then attaches symptoms parsed from "sympton_list" and picture strings from "picture_list".
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.DiscomfortBodyModel;
import zj.health.zyyy.doctor.activitys.patient.model.DiscomfortModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DiscomfortHistoryDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;

	public DiscomfortHistoryDetailTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.user.discomfort.history.detail");
	}
	public DiscomfortHistoryDetailTask setId(long id){
	    // type is always sent as the string "1" with the id; callers cannot choose it.
	    request.putParam("id", id);
	    request.putParam("type", "1");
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
	
	public void showDetail(DiscomfortModel model){
		DiscomfortHistoryDetailActivity activity = (DiscomfortHistoryDetailActivity)getTarget();
		activity.showDetail(model);
	}
	
	@Override
	public Object parse(JSONObject o) {
		return parseDetail(o);
	}

	@Override
	public void handleResult(Object e) {
		showDetail((DiscomfortModel)e);
	}
	
	public DiscomfortModel parseDetail(JSONObject o){
		// The model comes from the nested "model" object, not from o itself. If that key is
		// absent, optJSONObject returns null and the constructor receives null.
		JSONObject model_josn = o.optJSONObject("model");
		DiscomfortModel model = new DiscomfortModel(model_josn);
		
		// The key is spelled "sympton_list" and must match the response field exactly, or the
		// symptom array comes back null.
		JSONArray symptom_jsonArray = o.optJSONArray("sympton_list");
		JSONArray str_List_JosnArray = o.optJSONArray("picture_list");
		
		ArrayList symptomList = new ArrayList();
		ParseUtil.parseList(symptomList, symptom_jsonArray, DiscomfortBodyModel.class);
		model.itemList = symptomList;
		
		ArrayList stritemList = new ArrayList();
		// With no pictures the method returns before detailList is set, but itemList has already
		// been assigned above.
		if(str_List_JosnArray == null || str_List_JosnArray.length()<=0) return model;
		for (int i = 0; i < str_List_JosnArray.length(); i++) {
	         stritemList.add( str_List_JosnArray.optString(i));
	     }
		model.detailList = stritemList;
		return model;
	}

}
