/*
 * Pages through education classes for an id and a next flag, appending each page to an
 * EducationNextClassListFragment. setIdAndNext puts both values on the request; requestFirstPage
 * resets the request and requestNextPage starts it. parseList turns "list" into
 * ListItemEducationClass objects and adds no extra entry, unlike EducationClassListTask.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class EducationNextClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	public EducationNextClassListTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.mission.next.list");
	}
	/**
	 * Call this before requesting; is_next is sent exactly as the String given.
	 */
	public EducationNextClassListTask setIdAndNext(long id,String is_next){
		request.putParam("id", id);
		request.putParam("is_next",is_next);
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
		// EducationNextClassListFragment.
		EducationNextClassListFragment frag = (EducationNextClassListFragment)getTarget();
		frag.appendItems(list);;
	}
	
	
	
	@Override
	public Object parse(JSONObject o) {
		return parseList(o);
	}

	@Override
	public void handleResult(Object r) {
		showList((ArrayList)r);
	}
	
	public ArrayList parseList(JSONObject o){
		JSONArray jsonArray = o.optJSONArray("list");
		ArrayList educationList = new ArrayList();
		ParseUtil.parseList(educationList, jsonArray, ListItemEducationClass.class);
		// A fresh list is built per response with nothing inserted in front, so each appended page
		// holds only parsed items.
		return educationList;
	}

}
