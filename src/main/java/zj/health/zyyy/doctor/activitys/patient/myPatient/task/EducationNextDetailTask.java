/*
 * Calls the same API as EducationNextClassListTask with an id and a next flag. Instead of a list,
 * it reads a single "mission" object and shows it on an EducationDetailActivity. requestFirstPage
 * resets the request and requestNextPage starts it.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class EducationNextDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	public EducationNextDetailTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.mission.next.list");
	}
	/**
	 * Call this before requesting so the id and the flag are on the request when it goes out.
	 */
	public EducationNextDetailTask setIdAndNext(long id,String is_next){
		request.putParam("id",id);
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
	
	public void showDetail(ListItemEducationClass item){
		EducationDetailActivity activity = (EducationDetailActivity)getTarget();
		// The cast throws ClassCastException unless getTarget returns an EducationDetailActivity.
		activity.showDetail(item);
	}
	
	@Override
	public Object parse(JSONObject o) {
		return parseDetail(o);
	}

	@Override
	public void handleResult(Object e) {
		showDetail((ListItemEducationClass)e);
	}
	
	public ListItemEducationClass parseDetail(JSONObject o){
		// Reads "mission", not "list". When that key is absent, optJSONObject returns null and the
		// constructor receives null.
		JSONObject josn = o.optJSONObject("mission");
		return new ListItemEducationClass(josn);
	}

}
