/*
 * Searches education classes by a key and appends each page of matches to an
 * EducationSearchListFragment. setKey puts the search text on the request; requestFirstPage resets
 * the request, requestNextPage starts it, and isLastPage asks the request. parseList converts each
 * response's "list" array into ListItemEducationClass objects.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class EducationSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	public EducationSearchListTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.mission.search");
	}
	/**
	 * Call this before requestFirstPage so the key is on the request when it is sent; it returns
	 * this for chaining.
	 */
	public EducationSearchListTask setKey(String key){
		request.putParam("key",key);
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
		// The cast throws ClassCastException unless getTarget returns an
		// EducationSearchListFragment.
		EducationSearchListFragment frag = (EducationSearchListFragment)getTarget();
		frag.appendItems(list);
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
		JSONArray jsonArray = o.optJSONArray("list");
		ArrayList searchList = new ArrayList();
		// Each response yields its own list and no blank leading item is added, so appendItems
		// gets only the matches of that page.
		ParseUtil.parseList(searchList,jsonArray,ListItemEducationClass.class);
		return searchList;
	}
}
