/*
 * Pages through discomfort history entries and appends each page to a
 * DiscomfortHistoryListFragment. setId puts an id on the request; requestFirstPage resets the
 * request, requestNextPage starts it, and isLastPage asks the request. parseList converts the
 * "list" array of each response into ListItemDiscomfort objects.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDiscomfort;
import zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DiscomfortHistoryListTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppContextHttpPageRequest request;
	public DiscomfortHistoryListTask(Activity context,Object target){
		super(context, target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.user.discomfort.history.list");
	}
	
	/**
	 * Call this before requesting, so the id is on the request every time it is reset or started.
	 */
	public DiscomfortHistoryListTask setId(long id){
		request.putParam("id",id);
		return this;
	}
	@Override
	public void requestFirstPage() {
		// refresh restarts paging from the beginning, and execute in requestNextPage fetches the next
		// page.
		request.reset();
	}

	@Override
	public void requestNextPage() {
		request.start();
	}

	@Override
	public boolean isLastPage() {
		return request.isLastPage();
	}
	
	public void showList(ArrayList list){
		// The cast throws ClassCastException unless getTarget returns a
		// DiscomfortHistoryListFragment.
		DiscomfortHistoryListFragment frag = (DiscomfortHistoryListFragment)getTarget();
		// Pages are appended, so a requestFirstPage call relies on the fragment clearing its old items.
		frag.appendItems(list);
	}
	
	
	@Override
	public Object parse(JSONObject response) {
		return parseList(response);
	}

	@Override
	public void handleResult(Object result) {
		showList((ArrayList)result);
	}
	
	public ArrayList parseList(JSONObject o){
		// optJSONArray returns null when "list" is missing or is not an array; ParseUtil.parseList
		// then gets that null.
		JSONArray jsonArray = o.optJSONArray("list");
		ArrayList patientList = new ArrayList();
		// A new list is built for each response, so each appendItems call receives only that
		// page's items.
		ParseUtil.parseList(patientList, jsonArray, ListItemDiscomfort.class);
		return patientList;
	}

}
