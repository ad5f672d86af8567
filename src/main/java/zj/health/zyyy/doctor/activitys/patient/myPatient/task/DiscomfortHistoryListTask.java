package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDiscomfort;
import zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through a user's discomfort history and appends each page to
 * DiscomfortHistoryListFragment.
 */
public class DiscomfortHistoryListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest request;
	public DiscomfortHistoryListTask(Activity context,Object target){
		super(context, target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.user.discomfort.history.list");
	}
	
	public DiscomfortHistoryListTask setId(long id){
		request.addParam("id",id);
		return this;
	}
	@Override
	public void reload() {
		// refresh restarts paging from the beginning, and execute in loadMore fetches the next
		// page.
		request.refresh();
	}

	@Override
	public void loadMore() {
		request.execute();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}
	
	public void showList(ArrayList list){
		DiscomfortHistoryListFragment frag = (DiscomfortHistoryListFragment)getTarget();
		// Pages are appended, so a reload relies on the fragment clearing its old items.
		frag.appendItems(list);
	}
	
	
	@Override
	public Object parseResponse(JSONObject response) {
		return parseList(response);
	}

	@Override
	public void onDataLoaded(Object result) {
		showList((ArrayList)result);
	}
	
	public ArrayList parseList(JSONObject o){
		JSONArray jsonArray = o.optJSONArray("list");
		ArrayList patientList = new ArrayList();
		// Items are parsed as ListItemDiscomfort; a missing "list" key gives ParseUtil a null
		// array.
		ParseUtil.parseList(patientList, jsonArray, ListItemDiscomfort.class);
		return patientList;
	}

}
