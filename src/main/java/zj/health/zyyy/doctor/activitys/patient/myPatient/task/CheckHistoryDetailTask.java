/*
 * Loads one check record of a patient and shows it on a CheckHistoryDetailMainActivity. setIds
 * puts the patient id and the record id on the request; requestFirstPage resets the request and
 * requestNextPage starts it. parseDetail builds a CheckHistoryDetailModel from the whole response.
 * It then attaches two lists: items parsed from "list" and picture strings from "picture_list".
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.CheckHistoryDetailModel;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistoryDetailItem;
import zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class CheckHistoryDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	
	public CheckHistoryDetailTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.get.user.check.record.detail");
	}
	
	/**
	 * Call this before requesting; the record id goes out under the key "id", not "check_id".
	 */
	public CheckHistoryDetailTask setIds(long patient_id,long check_id){
		request.putParam("patient_id",patient_id);
		request.putParam("id",check_id);
		return this;
	}
	
	
	@Override
	public void requestFirstPage() {
		// requestFirstPage uses refresh rather than execute so paging starts over, while requestNextPage continues
		// from the current page.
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
	
	public void showDetail(CheckHistoryDetailModel model){
		CheckHistoryDetailMainActivity main = (CheckHistoryDetailMainActivity)getTarget();
		main.showDetail(model);
	}
	
	@Override
	public Object parse(JSONObject o) {
		return parseDetail(o);
	}

	@Override
	public void handleResult(Object e) {
		showDetail((CheckHistoryDetailModel)e);
	}
	
	public CheckHistoryDetailModel parseDetail(JSONObject o){
		
		CheckHistoryDetailModel model = new CheckHistoryDetailModel(o);
		
		// itemList is assigned before the picture check below, so it is set even when the response
		// has no pictures.
		JSONArray lJosnArray = o.optJSONArray("list");
		ArrayList itemList = new ArrayList();
		ParseUtil.parseList(itemList, lJosnArray, ListItemCheckHistoryDetailItem.class);
		model.itemList = itemList;
		
		JSONArray str_List_JosnArray = o.optJSONArray("picture_list");
		ArrayList stritemList = new ArrayList();
		// When picture_list is missing, not an array, or empty, the method returns here.
		// detailList is then never assigned and keeps whatever the CheckHistoryDetailModel
		// constructor left in it.
		if(str_List_JosnArray == null || str_List_JosnArray.length()<=0) return model;
		// Pictures are copied as strings in array order; a picture_list of two entries gives a
		// detailList of two strings, index 0 first.
		for (int i = 0; i < str_List_JosnArray.length(); i++) {
	         stritemList.add( str_List_JosnArray.optString(i));
	     }
		model.detailList = stritemList;
		return model;
	}
	
	
}
