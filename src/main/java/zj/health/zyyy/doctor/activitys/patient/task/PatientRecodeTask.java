/*
 * Loads PatientRecodeModel entries from api.bcjl.list.2013 page by page for a
 * PatientRecodeListFragment. The constructor creates one page request with this task as callback,
 * and setRecordParams adds its two keys to it. requestFirstPage calls the request's reset,
 * requestNextPage its start, and isLastPage reads the request's flag. The "list" array in each
 * response becomes PatientRecodeModel objects, which handleResult casts back and passes to the
 * fragment's onResult.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientRecodeListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRecodeModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientRecodeTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppContextHttpPageRequest request;
	public PatientRecodeTask(Activity context, Object target) {
		super(context,target);
		request = new AppContextHttpPageRequest(context,this);
		request.setApiName("api.bcjl.list.2013");
		
	}
	/**
	 * banhao goes to "bah" and his_id to "his_zyxh"; set both before requestFirstPage, because the same
	 * request object is reused for later pages.
	 */
	public PatientRecodeTask setRecordParams(String banhao,String his_id){
		request.putParam("bah", banhao );
		request.putParam("his_zyxh", his_id);
		return this;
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
		// This cast relies on parse returning the list that parseList builds; if the element type
		// changes in one place, it must change in both.
		showList((ArrayList<PatientRecodeModel>)o);
	}
	public void showList(ArrayList<PatientRecodeModel> res){
		((PatientRecodeListFragment)getTarget()).onResult(res);
	}
	public ArrayList<PatientRecodeModel> parseList(JSONObject json){
		JSONArray array = json.optJSONArray("list");
		ArrayList<PatientRecodeModel> result = new ArrayList<PatientRecodeModel>();
		ParseUtil.parseList(result, array, PatientRecodeModel.class);
		return result;
	}
}
