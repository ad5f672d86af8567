package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangFirstClassListFragment;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through the follow-up department list and hands each parsed page to a
 * SuifangFirstClassListFragment target; any other target type fails the cast in showList.
 */
public class SuifangClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppHttpPageRequest request;
	public SuifangClassListTask(Activity context, Object target) {
		super(context,target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.follow.department.list");
	}
	@Override
	public boolean hasNext() {
		return request.hasNextPage();
	}
	@Override
	public int startIndex() {
		return 0;
	}
	@Override
	public int endIndex() {
		return -1;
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
	public Object parse(JSONObject json) {
		return parseList(json);
	}
	@Override
	public void onResult(Object o) {
		// The cast relies on parse having produced this list for the same response.
		showList((ArrayList<ListItemClassModel>) o);
	}
	public void showList(ArrayList<ListItemClassModel> res){
		((SuifangFirstClassListFragment)getTarget()).onLoadFinish(res);
	}
	public ArrayList<ListItemClassModel> parseList(JSONObject josn) {
		// optJSONArray yields null when "list" is absent or not an array; the returned list is
		// built fresh for each page.
		JSONArray array = josn.optJSONArray("list");
		ArrayList<ListItemClassModel> models = new ArrayList<ListItemClassModel>();
		ParseUtil.fillList(models, array, ListItemClassModel.class);
		return models;
	}
}
