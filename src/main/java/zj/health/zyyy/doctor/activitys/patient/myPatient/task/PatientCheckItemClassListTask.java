/*
 * Loads a paged list from the "api.zyyy.check.item.search" endpoint and appends
 * ListItemCheckItemClass entries to a PatientCheckItemListFragment. Before requestFirstPage, the
 * caller picks one of two setters: setCodeAndBodyId puts both "code" and "body_id", and setCode
 * puts "code" alone. The request is built with this task as its callback. parse reads the
 * response's "list" array and handleResult passes the built list to showList.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckItemClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientCheckItemClassListTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public PatientCheckItemClassListTask(Activity activity, Object target)
	{
		super(activity, target);
		// One request object with this task as callback, kept for the task's life, so params put
		// by either setter stay on it.
		request = new AppContextHttpPageRequest(activity, this);

		request.setApiName("api.zyyy.check.item.search");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppContextHttpPageRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	
	public PatientCheckItemClassListTask setCodeAndBodyId(
			long code,
			long bodyId)
	{
		request.putParam("code", code);
		request.putParam("body_id", bodyId);
		// Returns this so a setter call can be chained into requestFirstPage.
		return this;
	}
	
	public PatientCheckItemClassListTask setCode(long code)
	{
		// Puts only "code"; a "body_id" put earlier by setCodeAndBodyId is not removed here and
		// stays on the request.
		request.putParam("code", code);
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
		// The target must be a PatientCheckItemListFragment, or this cast throws
		// ClassCastException.
		PatientCheckItemListFragment frag = (PatientCheckItemListFragment) getTarget();
		frag.appendItems(list);
	}
	
	/**
	 * 解析列表
	 */
	public ArrayList parseList(JSONObject resp)
	{
		// optJSONArray returns null for a missing or non-array "list"; that null is passed to
		// ParseUtil.parseList as is.
		JSONArray array = resp.optJSONArray("list");
		ArrayList<ListItemCheckItemClass>list = new ArrayList<ListItemCheckItemClass>();
		ParseUtil.parseList(list, array, ListItemCheckItemClass.class);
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
