/*
 * Sends a patient's mark text to the "api.doctor.update.user.mark" endpoint through an
 * AppHttpFileRequest and then passes the result to the PatientRemarkActivity target. The caller
 * sets the id and text with setRemarkParams and then calls requestFirstPage. There is one request
 * with no further pages: requestNextPage does nothing and isLastPage returns false. parseResult
 * ignores the response and yields "", which handleResult passes to returnResult.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class PatientRemarkSendTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public PatientRemarkSendTask(Activity activity, Object target)
	{
		super(activity, target);
		// The file request gets this task as its callback and holds the "id" and "user_mark"
		// params until start.
		request = new AppHttpFileRequest(activity, this);

		request.setApiName("api.doctor.update.user.mark");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppHttpFileRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	public PatientRemarkSendTask setRemarkParams(long id, String content)
	{
		// The id is put as a long and the text under "user_mark", both as given.
		request.putParam("id", id);
		request.putParam("user_mark", content);
		return this;
	}
	
	@Override
	public int getLoadingTextResId()
	{
		// Resource id of the text shown while the mark is being sent.
		return 2131231242;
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
		// The target must be a PatientRemarkActivity, or this cast throws ClassCastException;
		// returnResult always gets "".
		PatientRemarkActivity act = (PatientRemarkActivity) getTarget();
		act.returnResult(result);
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
