/*
 * Loads a paged list from the "api.zyyy.check.class" endpoint and appends the parsed
 * ListItemCheckClass entries to a PatientCheckClassListFragment. Unlike the body and item tasks,
 * this task puts no params on the request, so requestFirstPage can be called right after
 * construction. parse builds the list from the response's "list" array, and handleResult casts it
 * back to ArrayList and passes it to showList.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientCheckClassListTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public PatientCheckClassListTask(Activity activity, Object target)
	{
		super(activity, target);
		// The request gets this task as its callback and is held in the field, so start, cancel
		// and isLastPage all act on this one object.
		request = new AppContextHttpPageRequest(activity, this);

		request.setApiName("api.zyyy.check.class");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppContextHttpPageRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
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
		// The target must be a PatientCheckClassListFragment, or the cast throws
		// ClassCastException.
		PatientCheckClassListFragment frag = (PatientCheckClassListFragment) getTarget();
		frag.appendItems(list);
	}
	
	/**
	 * 解析列表
	 */
	public ArrayList parseList(JSONObject resp)
	{
		// A missing or non-array "list" gives null here, and that null is handed to
		// ParseUtil.parseList unchanged.
		JSONArray array = resp.optJSONArray("list");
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
		// parse in this class only ever returns an ArrayList, so this cast holds.
		showList((ArrayList)model);
		
	}

}
