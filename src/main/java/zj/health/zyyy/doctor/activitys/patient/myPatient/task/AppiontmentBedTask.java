/*
 * Sends a bed booking for a patient as one request and, when it finishes, calls openMainPage on an
 * AppiontmentBedInfoActivity. setBedParams loads all fourteen fields onto the request, and
 * requestFirstPage starts it. parse produces the String that handleResult forwards. Unlike the
 * other tasks here, it uses AppHttpRequest rather than the page request, and it supplies its own
 * loading text and request type.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AppiontmentBedInfoActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Submits a bed appointment as a single non-paged request, so requestNextPage does nothing and isLastPage is
 * always false.
 */
public class AppiontmentBedTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpRequest request;
	public AppiontmentBedTask(Activity context,Object target){
		super(context, target);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.doctor.appiontment.bed");
	}
	/**
	 * Call this before requestFirstPage so every field is on the request when it starts. Each
	 * argument goes out under its own parameter name. The ids, age and days are given to putParam
	 * as long and the rest as String, so a caller holding a number as text must convert it first.
	 */
	public AppiontmentBedTask setBedParams(long zyyy_id,String name,String sex,long age,String treate_card,
			String id_card,String diagnosis,String degree,long faculty_id,long medical_group_id,String bed_type,
			String in_time,long days,long mark_faculty_id){
		request.putParam("zyyy_id", zyyy_id);
		request.putParam("name", name);
		request.putParam("sex", sex);
		request.putParam("age", age);
		request.putParam("treate_card", treate_card);
		request.putParam("id_card", id_card);
		request.putParam("diagnosis", diagnosis);
		request.putParam("degree", degree);
		request.putParam("faculty_id", faculty_id);
		request.putParam("medical_group_id", medical_group_id);
		request.putParam("bed_type", bed_type);
		request.putParam("in_time", in_time);
		request.putParam("days", days);
		request.putParam("mark_faculty_id", mark_faculty_id);
		return this;
	}

	@Override
	public int getLoadingTextResId() {
		return 2131231161;
	}

	@Override
	public int getRequestType() {
		return -1;
	}

	@Override
	public void requestFirstPage() {
		request.start();
	}

	@Override
	public void requestNextPage() {
		
	}

	@Override
	public boolean isLastPage() {
		return false;
	}
	
	public void showResult(String msg){
		// The cast throws ClassCastException unless getTarget returns an
		// AppiontmentBedInfoActivity.
		AppiontmentBedInfoActivity activity = (AppiontmentBedInfoActivity)getTarget();
		activity.openMainPage(msg);
	}
	
	@Override
	public Object parse(JSONObject o) {
		return parseBedResponse(o);
	}

	@Override
	public void handleResult(Object e) {
		// The String cast matches what parseBedResponse returns, so changing one side means
		// changing the other.
		showResult((String)e);
	}
	
	
	
	public String parseBedResponse(JSONObject o){
		String msg = "";
		return msg;
	}
	
}
