/*
 * Runs a paged search on the "api.zyyy.diagnosis.item.search" endpoint with a search text and
 * appends the matches to a PatientCheckItemSearchListFragment. The caller sets the text with
 * setSearchText and then calls requestFirstPage. Matches are parsed into ListItemCheckClass, the
 * same model the check class list uses. parse builds the list from the response's "list" array,
 * and handleResult passes it on to showList.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemSearchListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientCheckItemSearchClassListTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public PatientCheckItemSearchClassListTask(Activity activity, Object target)
	{
		super(activity, target);
		// The request gets this task as its callback and is kept in the field, so the "search"
		// param stays on the same object that start and isLastPage use.
		request = new AppContextHttpPageRequest(activity, this);

		request.setApiName("api.zyyy.diagnosis.item.search");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppContextHttpPageRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	
	public PatientCheckItemSearchClassListTask setSearchText(String text)
	{
		// The text goes in under the "search" key exactly as given, with no trimming and no null
		// check.
		request.putParam("search", text);
		return this;
	}
	
	/**
	 * 开始请求
	 */
	@Override
	public void requestFirstPage() 
	{
		request.start();		
	}

	/**
	 * 取消请求
	 */
	@Override
	public void requestNextPage()
	{
		request.cancel();
		
	}

	/**
	 * 是否正在请求
	 */
	@Override
	public boolean isLastPage()
	{
		return request.isLastPage();
	}

	/**
	 * 显示列表
	 */
	public void showList(ArrayList list)
	{
		// The target must be a PatientCheckItemSearchListFragment, or the cast throws
		// ClassCastException.
		PatientCheckItemSearchListFragment frag = (PatientCheckItemSearchListFragment) getTarget();
		frag.appendItems(list);
	}
	
	/**
	 * 解析列表
	 */
	public ArrayList parseList(JSONObject resp)
	{
		JSONArray array = resp.optJSONArray("list");
		// Entries from this endpoint are parsed as ListItemCheckClass, so the fragment receives
		// the same item type as the check class list.
		ArrayList<ListItemCheckClass>list = new ArrayList<ListItemCheckClass>();
		ParseUtil.parseList(list, array, ListItemCheckClass.class);
		return list;
	}

	@Override
	public Object parse(JSONObject response) 
	{
		return parseList(response);
	}

	@Override
	public void handleResult(Object model) 
	{
		showList((ArrayList)model);
		
	}

}
