/*
 * Asks api.doctor.delete.patient to delete one patient and reports back to a
 * PatientMyPatientListFragment through onDeleted. setPatientId puts the "id" on the request made
 * in the constructor; requestFirstPage then calls the request's reset and requestNextPage its
 * start, as in the list tasks. The String from parseResult is what handleResult casts and passes
 * on.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientMyPatientListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class MyPatientDeleteTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppContextHttpPageRequest request;

	public MyPatientDeleteTask(Activity context, Object target) {
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.doctor.delete.patient");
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
		// The target given to the constructor must be a PatientMyPatientListFragment, since
		// showList casts it without a check.
		showResult((String) o);
	}

	public void showResult(String res) {
		((PatientMyPatientListFragment) getTarget()).onDeleted(res);

	}

	public String parseResult(JSONObject json) {
		return "";
	}

	/**
	 * Sets the "id" of the patient to delete; call it before requestFirstPage.
	 */
	public MyPatientDeleteTask setPatientId(long id) {
		request.putParam("id", id);
		return this;
	}
}
