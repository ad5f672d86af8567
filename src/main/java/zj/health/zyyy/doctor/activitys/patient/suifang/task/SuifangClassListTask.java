/*
 * Loads the first level of follow-up categories from api.follow.department.list page by page and
 * delivers them to a SuifangFirstClassListFragment. The constructor ties one page request to this
 * object as its callback; requestFirstPage hands off to that request's reset and requestNextPage
 * to its start. parse turns each response into a list of ListItemClassModel, and handleResult
 * casts that value back and passes it to the fragment's onResult.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangFirstClassListFragment;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class SuifangClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppContextHttpPageRequest request;
	public SuifangClassListTask(Activity context, Object target) {
		super(context,target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.follow.department.list");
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
		((SuifangFirstClassListFragment)getTarget()).onResult(res);
	}
	/**
	 * Reads the "list" array; optJSONArray gives null when the key is missing or not an array, and
	 * that null is handed to ParseUtil unchanged.
	 */
	public ArrayList<ListItemClassModel> parseList(JSONObject josn) {
		JSONArray array = josn.optJSONArray("list");
		ArrayList<ListItemClassModel> models = new ArrayList<ListItemClassModel>();
		ParseUtil.parseList(models, array, ListItemClassModel.class);
		return models;
	}
}
