package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AddPatientCodeSendActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Sends an invitation code to a phone number. setCodeAndPhone must be called before reload or
 * loadMore, or the request carries no code or phone.
 */
public class AddPatientCodeSendTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest request;
	public AddPatientCodeSendTask(Activity context,Object target){
		super(context, target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.doctor.send.invitationcode");
    }
	public AddPatientCodeSendTask setCodeAndPhone(String invitation_code,String phone){
		request.addParam("invitation_code",invitation_code);
		request.addParam("phone", phone);
		return this;
	}

	@Override
	public void reload() {
		request.execute();
	}

	@Override
	public void loadMore() {
		request.execute();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}
	public void showSendResult(String code){
		// The target must be an AddPatientCodeSendActivity, otherwise the cast throws.
		AddPatientCodeSendActivity activity =  (AddPatientCodeSendActivity)getTarget();
		activity.onSendSuccess(code);
	}
	
	@Override
	public Object parseResponse(JSONObject o) {
		return parseSendResponse(o);
	}

	@Override
	public void onDataLoaded(Object e) {
		showSendResult((String)e);
	}
	
	
	
	public String parseSendResponse(JSONObject o){
		// The response body is not read here, so onSendSuccess always receives an empty string.
		String invitation_code = "";
		return invitation_code;
	}
	
}
