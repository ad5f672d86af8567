/*
 * Loads second-level follow-up templates from api.follow.template.list page by page for a
 * SuifangNextClassListFragment. withId puts an "id" on the single request the constructor creates,
 * and the paging calls reuse that request: requestFirstPage calls reset and requestNextPage calls
 * start. The "list" array in each response becomes ListItemClassModel objects, which handleResult
 * passes to the fragment's onResult.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangNextClassListFragment;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class SuifangSecondListTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppContextHttpPageRequest request;
	public SuifangSecondListTask(Activity context, Object target) {
		super(context,target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.follow.template.list");
	}
	@Override
	public boolean isLastPage() {
		return request.isLastPage();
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
		request.reset();
		
	}
	@Override
	public void requestNextPage() {
		request.start();
		
	}
	@Override
	public Object parse(JSONObject json) {
		return parseList(json);
	}
	@Override
	public void handleResult(Object o) {
		showList((ArrayList<ListItemClassModel>) o);
	}
	public void showList(ArrayList<ListItemClassModel> res){
		((SuifangNextClassListFragment)getTarget()).onResult(res);
	}
	public ArrayList<ListItemClassModel> parseList(JSONObject josn) {
		JSONArray array = josn.optJSONArray("list");
		ArrayList<ListItemClassModel> models = new ArrayList<ListItemClassModel>();
		ParseUtil.parseList(models, array, ListItemClassModel.class);
		return models;
	}
	/**
	 * Writes the "id" parameter onto the shared request and returns this for chaining; set it
	 * before the first page is asked for so the first request carries it.
	 */
	public SuifangSecondListTask withId(long id){
		request.putParam("id",id);
		return  this;
	}
}
