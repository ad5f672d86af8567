package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientMyPatientListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Sends a patient delete call; the target must be a PatientMyPatientListFragment, which receives
 * onDeleteFinish.
 */
public class MyPatientDeleteTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest request;

	public MyPatientDeleteTask(Activity context, Object target) {
		super(context, target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.doctor.delete.patient");
	}

	@Override
	public boolean hasNext() {
		return request.hasNextPage();
	}

	@Override
	public void loadFirst() {
		request.requestFirst();

	}

	@Override
	public void loadNext() {
		request.request();

	}

	@Override
	public Object parse(JSONObject json) {
		return parseResult(json);
	}

	@Override
	public void onResult(Object o) {
		showResult((String) o);
	}

	public void showResult(String res) {
		((PatientMyPatientListFragment) getTarget()).onDeleteFinish(res);

	}

	/**
	 * The response body is ignored; the callback only signals completion with an empty string.
	 */
	public String parseResult(JSONObject json) {
		return "";
	}

	/**
	 * Sets the "id" of the patient to delete; call it before loadFirst.
	 */
	public MyPatientDeleteTask setPatientId(long id) {
		request.add("id", id);
		return this;
	}
}
