/*
 * Pages through education classes for an id and appends them to an EducationClassListFragment.
 * setId puts the id on the request; requestFirstPage resets the request and requestNextPage starts
 * it. parseList turns the "list" array into ListItemEducationClass objects and puts one blank item
 * in front.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class EducationClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	public EducationClassListTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.mission.first.list");
	}
	
	public EducationClassListTask setId(long id){
		request.putParam("id",id);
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
		// EducationClassListFragment.
		EducationClassListFragment frag = (EducationClassListFragment)getTarget();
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
		// The empty item goes in at index 0 after parsing, so a page of 3 classes yields 4 entries
		// with the blank one first. Every page passes through here, so each appended page brings
		// its own blank entry.
		educationList.add(0, new ListItemEducationClass());
		return educationList;
	}

}
