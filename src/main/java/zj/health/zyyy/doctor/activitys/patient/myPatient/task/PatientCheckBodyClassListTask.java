/*
 * Loads a paged list from the "api.zyyy.check.body" endpoint for one code and appends the parsed
 * entries to a PatientCheckBodyListFragment. The caller builds the task with an activity and the
 * fragment as target, calls setCode, then requestFirstPage to start the request. The request is
 * built with this task as its callback. parse turns a response's "list" array into
 * ListItemCheckBodyClass objects, and handleResult hands that list to showList.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckBodyListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientCheckBodyClassListTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public PatientCheckBodyClassListTask(Activity activity, Object target)
	{
		super(activity, target);
		// The request gets this task as its callback and is kept in the field for the task's whole
		// life, so params and paging state stay on the same object that isLastPage reads.
		request = new AppContextHttpPageRequest(activity, this);

		request.setApiName("api.zyyy.check.body");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppContextHttpPageRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	
	public PatientCheckBodyClassListTask setCode(long code)
	{
		// Call before requestFirstPage; the code stays in the request's params and goes out with every
		// later page request.
		request.putParam("code", code);
		// Returns the task itself so setCode and requestFirstPage can be chained in one
		// expression.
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
		// The target given to the constructor must be a PatientCheckBodyListFragment, or this cast
		// throws ClassCastException when a result arrives.
		PatientCheckBodyListFragment frag = (PatientCheckBodyListFragment) getTarget();
		frag.appendItems(list);
	}
	
	/**
	 * 解析列表
	 */
	public ArrayList parseList(JSONObject resp)
	{
		// optJSONArray gives null when "list" is missing or is not an array, and that null is
		// passed to ParseUtil.parseList as is.
		JSONArray array = resp.optJSONArray("list");
		ArrayList<ListItemCheckBodyClass>list = new ArrayList<ListItemCheckBodyClass>();
		ParseUtil.parseList(list, array, ListItemCheckBodyClass.class);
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
		// The model is always the ArrayList built by parse.
		showList((ArrayList)model);
		
	}

}
