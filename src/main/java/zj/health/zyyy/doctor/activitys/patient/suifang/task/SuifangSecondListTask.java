package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangNextClassListFragment;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through follow-up templates for one parent entry, delivering to a
 * SuifangNextClassListFragment.
 */
public class SuifangSecondListTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppHttpPageRequest request;
	public SuifangSecondListTask(Activity context, Object target) {
		super(context,target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.follow.template.list");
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
		showList((ArrayList<ListItemClassModel>) o);
	}
	public void showList(ArrayList<ListItemClassModel> res){
		((SuifangNextClassListFragment)getTarget()).onLoadFinish(res);
	}
	public ArrayList<ListItemClassModel> parseList(JSONObject josn) {
		// Reads the same "list" key and model type as the class list task.
		JSONArray array = josn.optJSONArray("list");
		ArrayList<ListItemClassModel> models = new ArrayList<ListItemClassModel>();
		ParseUtil.fillList(models, array, ListItemClassModel.class);
		return models;
	}
	/**
	 * Sets the parent "id" sent with every page request; call it before the first load so the
	 * first page is filtered.
	 */
	public SuifangSecondListTask withId(long id){
		request.add("id",id);
		return  this;
	}
}
