/*
 * Sends a request to api.doctor.apply.disease.chronic and passes the resulting string to a
 * ManagePatientMainActivity through setChronicOnline. It follows the same paging pattern as the
 * list tasks: the constructor builds one page request with this task as callback, requestFirstPage
 * calls its reset and requestNextPage its start.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class MyPatientOpenTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppContextHttpPageRequest request;
	public MyPatientOpenTask(Activity context, Object target) {
		super(context,target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.doctor.apply.disease.chronic");
	}
	@Override
	public boolean isLastPage() {
		return request.isLastPage();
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
	public Object parse(JSONObject json) {
		return parseResult(json);
	}
	@Override
	public void handleResult(Object o) {
		// The target must be a ManagePatientMainActivity, because showResult casts it without a
		// check.
		showResult((String) o);
	}
	public void showResult(String res){
		((ManagePatientMainActivity) getTarget()).setChronicOnline(res);
	}
	
	public String parseResult(JSONObject json) {
		return "";
	}
}
