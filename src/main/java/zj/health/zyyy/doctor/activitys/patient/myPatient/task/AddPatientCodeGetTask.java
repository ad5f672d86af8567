/*
 * Asks the server for a new invitation code and shows it on an AddPatientCodeSendActivity. No
 * parameters are put on the request, so requestFirstPage and requestNextPage both just start it.
 * parse pulls the code out of the JSON response, and handleResult passes that String to the
 * activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AddPatientCodeSendActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class AddPatientCodeGetTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	public AddPatientCodeGetTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.doctor.create.invitationcode");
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
	
	public void showInvitationCode(String code){
		// The cast throws ClassCastException unless getTarget returns an
		// AddPatientCodeSendActivity.
		AddPatientCodeSendActivity activity =  (AddPatientCodeSendActivity)getTarget();
		activity.showInvitationCode(code);
	}
	
	@Override
	public Object parse(JSONObject o) {
		return parseInvitationCode(o);
	}

	@Override
	public void handleResult(Object e) {
		showInvitationCode((String)e);
	}
	
	public String parseInvitationCode(JSONObject o){
		// optString gives an empty string when the response has no invitation_code key, so a
		// missing code reaches the activity as "" rather than null.
		String invitation_code = o.optString("invitation_code");
		return invitation_code;
	}

}
