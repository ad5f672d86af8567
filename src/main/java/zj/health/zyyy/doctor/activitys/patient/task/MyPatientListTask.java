/*
 * Loads the doctor's patients from api.doctor.patient.list page by page for either of two
 * fragments. One page request is created in the constructor with this task as its callback;
 * requestFirstPage calls its reset and requestNextPage its start. parseList turns the "list" array
 * into MyPatientModel objects and, for a PatientMyPatientListFragment target, also hands that
 * fragment three URLs from the response. showList picks the fragment type at run time and calls
 * its onResult.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.MyPatientListFragment;
import zj.health.zyyy.doctor.activitys.patient.PatientMyPatientListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MyPatientListTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppContextHttpPageRequest request;
	public MyPatientListTask(Activity context, Object target) {
		super(context,target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.doctor.patient.list");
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
		return parseList(json);
	}
	@Override
	public void handleResult(Object o) {
		showList((ArrayList<MyPatientModel>) o);
	}
	@SuppressWarnings("unchecked")
	public void showList(ArrayList<MyPatientModel> res){
		// PatientMyPatientListFragment is tested first. A target of any type other than the two
		// checked gets no callback, and the page is dropped.
		if (getTarget() instanceof PatientMyPatientListFragment)
			((PatientMyPatientListFragment)getTarget()).onResult(res);
		else if(getTarget() instanceof MyPatientListFragment)
			((MyPatientListFragment)getTarget()).onResult(res);
	}
	public ArrayList<MyPatientModel> parseList(JSONObject json) {
		JSONArray array = json.optJSONArray("list");
		// Only the PatientMyPatientListFragment target receives the three URLs; optString turns a
		// missing key into an empty string, so setUrls always gets three non-null entries. This
		// runs during parsing, before handleResult.
		if (getTarget() instanceof PatientMyPatientListFragment) {
			String url1 = json.optString("url1");
			String url2 = json.optString("url2");
			String url3 = json.optString("url3");
			((PatientMyPatientListFragment) getTarget())
					.setUrls(new String[] { url1, url2, url3 });
		}
		// The list is built after setUrls, so a PatientMyPatientListFragment target already has
		// its URLs when the models are parsed.
		ArrayList<MyPatientModel> result = new ArrayList<MyPatientModel>();
		ParseUtil.parseList(result, array, MyPatientModel.class);
		return result;
	}
}
