package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through follow-on missions for an id and appends each page to
 * EducationNextClassListFragment.
 */
public class EducationNextClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest request;
	public EducationNextClassListTask(Activity context,Object target){
		super(context, target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.mission.next.list");
	}
	/**
	 * is_next is passed through as given, as a string.
	 */
	public EducationNextClassListTask setIdAndNext(long id,String is_next){
		request.addParam("id", id);
		request.addParam("is_next",is_next);
		return this;
	}
	@Override
	public void reload() {
		request.refresh();
	}

	@Override
	public void loadMore() {
		request.execute();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}
	
	public void showList(ArrayList list){
		EducationNextClassListFragment frag = (EducationNextClassListFragment)getTarget();
		frag.appendItems(list);;
	}
	
	
	
	@Override
	public Object parseResponse(JSONObject o) {
		return parseList(o);
	}

	@Override
	public void onDataLoaded(Object r) {
		showList((ArrayList)r);
	}
	
	public ArrayList parseList(JSONObject o){
		JSONArray jsonArray = o.optJSONArray("list");
		ArrayList educationList = new ArrayList();
		// Unlike EducationClassListTask, no blank header item is inserted here.
		ParseUtil.parseList(educationList, jsonArray, ListItemEducationClass.class);
		return educationList;
	}

}
