/*
 * Sends a name and content, with or without an id, to the edit API and shows the reply on a
 * MyEducationEditActivity. Either setter loads the request before requestFirstPage resets it or
 * requestNextPage starts it. parseEdit builds a ListItemEducationClass from the response, and
 * handleResult passes it to showResult.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class EducationEditTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	public EducationEditTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.misson.edit");
	}
	/**
	 * Returns this so the values can be set and the request started in one chain.
	 */
	public EducationEditTask setIdNameContent(long id,String name,String content){
		request.putParam("id",id);
		request.putParam("name",name);
		request.putParam("content",content);
		return this;
	}
	/**
	 * Unlike setIdNameContent, this puts no id on the request, so the request carries an id only
	 * if setIdNameContent was also called on this task.
	 */
	public EducationEditTask setNameContent(String name,String content){
		request.putParam("name",name);
		request.putParam("content",content);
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

	@Override
	public int getLoadingTextResId() {
		return -1;
	}

	@Override
	public int getRequestType() {
		return -1;
	}
	
	public void showEditResult(ListItemEducationClass item){
		// The cast throws ClassCastException unless getTarget returns a MyEducationEditActivity.
		MyEducationEditActivity activity = (MyEducationEditActivity)getTarget();
		activity.showResult(item);
	}

	@Override
	public Object parse(JSONObject o) {
		return parseEdit(o);
	}

	@Override
	public void handleResult(Object e) {
		showEditResult((ListItemEducationClass)e);
	}
	
	public ListItemEducationClass parseEdit(JSONObject o){
		// The whole response object goes to the constructor, not a nested key as in
		// EducationNextDetailTask.
		return new ListItemEducationClass(o);
	}
	
}
