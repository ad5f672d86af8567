package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientRecodeListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRecodeModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through record entries for one admission, delivered to a PatientRecodeListFragment.
 */
public class PatientRecodeTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppHttpPageRequest request;
	public PatientRecodeTask(Activity context, Object target) {
		super(context,target);
		request = new AppHttpPageRequest(context,this);
		request.setApiName("api.bcjl.list.2013");
		
	}
	/**
	 * banhao goes to "bah" and his_id to "his_zyxh"; set both before loadFirst, because the same
	 * request object is reused for later pages.
	 */
	public PatientRecodeTask setRecordParams(String banhao,String his_id){
		request.add("bah", banhao );
		request.add("his_zyxh", his_id);
		return this;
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
		return parseList(json);
	}
	@Override
	public void onResult(Object o) {
		showList((ArrayList<PatientRecodeModel>)o);
	}
	public void showList(ArrayList<PatientRecodeModel> res){
		((PatientRecodeListFragment)getTarget()).onLoadFinish(res);
	}
	public ArrayList<PatientRecodeModel> parseList(JSONObject json){
		JSONArray array = json.optJSONArray("list");
		ArrayList<PatientRecodeModel> result = new ArrayList<PatientRecodeModel>();
		ParseUtil.fillList(result, array, PatientRecodeModel.class);
		return result;
	}
}
