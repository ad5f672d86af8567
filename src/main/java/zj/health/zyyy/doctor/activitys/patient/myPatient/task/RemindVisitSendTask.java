/*
 * Sends a visit reminder with a text to the "api.send.remind.visit" endpoint through an
 * AppHttpFileRequest and reports back to the RemindVisitActivity target. The caller sets the id
 * and content with setVisitParams and then calls requestFirstPage. The request is sent once, with
 * no paging. The response is ignored: parseResult returns "", which handleResult passes to
 * onSendSuccess.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.RemindVisitActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RemindVisitSendTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public RemindVisitSendTask(Activity activity, Object target)
	{
		super(activity, target);
		// The file request gets this task as its callback and keeps the "id" and "content" params
		// for start.
		request = new AppHttpFileRequest(activity, this);

		request.setApiName("api.send.remind.visit");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppHttpFileRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	public RemindVisitSendTask setVisitParams(long id, String content)
	{
		// Both values are put exactly as given; the content is not checked for null or empty.
		request.putParam("id", id);
		request.putParam("content", content);
		return this;
	}
	
	@Override
	public int getLoadingTextResId()
	{
		// Resource id of the text shown while the reminder is being sent.
		return 2131231244;
	}
	
	@Override
	public int getRequestType()
	{
		return -1;
	}

	/**
	 * 开始请求
	 */
	@Override
	public void requestFirstPage() 
	{
		request.start();		
	}

	@Override
	public void requestNextPage()
	{
		
	}

	/**
	 * 是否正在请求
	 */
	@Override
	public boolean isLastPage()
	{
		return false;
	}

	/**
	 * 显示结果
	 */
	public void showResult(String result)
	{
		// The target must be a RemindVisitActivity, or this cast throws ClassCastException; the
		// result passed on is always "".
		RemindVisitActivity act = (RemindVisitActivity) getTarget();
		act.onSendSuccess(result);
	}
	
	/**
	 * 返回空结果
	 */
	public String parseResult(JSONObject resp)
	{
		return "";
	}

	@Override
	public Object parse(JSONObject response) 
	{
		return parseResult(response);
	}

	@Override
	public void handleResult(Object model) 
	{
		showResult((String)model);
		
	}

}
