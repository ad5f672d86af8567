/*
 * Sends one id to the delete API and reports the outcome to a MyEducationClassListFragment through
 * onDeleteSuccess. setId puts the id on the request; requestFirstPage resets the request and
 * requestNextPage starts it. It returns -1 from both getLoadingTextResId and getRequestType, the
 * same values EducationEditTask uses.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class EducationDeleteTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	public EducationDeleteTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context,this);
		request.setApiName("api.doctor.delete.mission");
	}
	/**
	 * Returns this so the id can be set and the request started in one chain.
	 */
	public EducationDeleteTask setId(long id){
		request.putParam("id", id);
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
	
	public void showDeleteResult(String res){
		// The cast throws ClassCastException unless getTarget returns a
		// MyEducationClassListFragment.
		MyEducationClassListFragment frag = (MyEducationClassListFragment)getTarget();
		frag.onDeleteSuccess(res);
	}

	@Override
	public Object parse(JSONObject o) {
		return parseDeleteResponse(o);
	}

	@Override
	public void handleResult(Object e) {
		// The String cast matches what parseDeleteResponse returns, so the two must change
		// together.
		showDeleteResult((String)e);
	}
	
	public String parseDeleteResponse(JSONObject o){
		String msg = "";
		return msg;
	}
	
}
