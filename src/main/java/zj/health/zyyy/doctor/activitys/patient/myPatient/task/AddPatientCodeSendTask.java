/*
 * Sends an invitation code and a phone number to the server, then tells an
 * AddPatientCodeSendActivity through onSendSuccess. setCodeAndPhone puts both values on the
 * request, and requestFirstPage and requestNextPage each just start it. parse produces the String
 * that handleResult hands to the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AddPatientCodeSendActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Sends an invitation code to a phone number. setCodeAndPhone must be called before requestFirstPage or
 * requestNextPage, or the request carries no code or phone.
 */
public class AddPatientCodeSendTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	public AddPatientCodeSendTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.doctor.send.invitationcode");
    }
	/**
	 * Returns this so the values can be set and the request started in one chain, for example new
	 * AddPatientCodeSendTask(a, a).setCodeAndPhone(code, phone).requestFirstPage().
	 */
	public AddPatientCodeSendTask setCodeAndPhone(String invitation_code,String phone){
		request.putParam("invitation_code",invitation_code);
		request.putParam("phone", phone);
		return this;
	}

	@Override
	public void requestFirstPage() {
		request.start();
	}

	@Override
	public void requestNextPage() {
		request.start();
	}

	@Override
	public boolean isLastPage() {
		return request.isLastPage();
	}
	public void showSendResult(String code){
		// The cast throws ClassCastException unless getTarget returns an
		// AddPatientCodeSendActivity.
		AddPatientCodeSendActivity activity =  (AddPatientCodeSendActivity)getTarget();
		activity.onSendSuccess(code);
	}
	
	@Override
	public Object parse(JSONObject o) {
		return parseSendResponse(o);
	}

	@Override
	public void handleResult(Object e) {
		// The String cast must match the type parseSendResponse returns, so changing one side
		// means changing the other.
		showSendResult((String)e);
	}
	
	
	
	public String parseSendResponse(JSONObject o){
		String invitation_code = "";
		return invitation_code;
	}
	
}
