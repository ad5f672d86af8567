package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Uses the same "api.mission.next.list" endpoint as EducationNextClassListTask, but reads a single
 * mission instead of a list.
 */
public class EducationNextDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest request;
	public EducationNextDetailTask(Activity context,Object target){
		super(context, target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.mission.next.list");
	}
	public EducationNextDetailTask setIdAndNext(long id,String is_next){
		request.addParam("id",id);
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
	
	public void showDetail(ListItemEducationClass item){
		EducationDetailActivity activity = (EducationDetailActivity)getTarget();
		activity.showDetail(item);
	}
	
	@Override
	public Object parseResponse(JSONObject o) {
		return parseDetail(o);
	}

	@Override
	public void onDataLoaded(Object e) {
		showDetail((ListItemEducationClass)e);
	}
	
	public ListItemEducationClass parseDetail(JSONObject o){
		// If "mission" is absent, optJSONObject returns null, and that null goes to the
		// ListItemEducationClass constructor.
		JSONObject josn = o.optJSONObject("mission");
		return new ListItemEducationClass(josn);
	}

}
