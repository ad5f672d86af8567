/*
 * Sends one check record to the "api.zyyy.check.save" endpoint and, once a result is handled,
 * tells the PatientCheckSendActivity target to move on. The caller puts every field at once with
 * setCheckData and then calls requestFirstPage to send. The response body is never read:
 * parseResult returns an empty string, and handleResult passes that string to navigateAfterResult.
 * Loading text and request type are supplied through the two overridden getters.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class PatientCheckSubmitTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public PatientCheckSubmitTask(Activity activity, Object target)
	{
		super(activity, target);
		// One request with this task as callback; all seven params from setCheckData live on it
		// until start sends them.
		request = new AppContextHttpPageRequest(activity, this);

		request.setApiName("api.zyyy.check.save");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppContextHttpPageRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	public PatientCheckSubmitTask setCheckData(
			long zyyyId,
			String idCard,
			String diseaseHistory,
			String physicalCheck,
			String assistantCheck,
			JSONArray itemList,
			JSONArray diagnosisList)
	{
		// Puts seven params in one call: the id and id card, the three free-text sections, and the
		// two JSONArrays, which are passed as given.
		request.putParam("zyyy_id", zyyyId);
		request.putParam("id_card", idCard);
		request.putParam("disease_history", diseaseHistory);
		request.putParam("physical_check", physicalCheck);
		request.putParam("assistant_check", assistantCheck);
		request.putParam("item_list", itemList);
		request.putParam("diagnosis_list", diagnosisList);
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
	
	@Override
	public int getLoadingTextResId()
	{
		// Resource id of the text shown while this request is loading.
		return 2131231272;
	}
	
	@Override
	public int getRequestType()
	{
		return -1;
	}

	/**
	 * 显示结果
	 */
	public void showResult(String result)
	{
		PatientCheckSendActivity act = (PatientCheckSendActivity) getTarget();
		// The target must be a PatientCheckSendActivity, or this cast throws ClassCastException;
		// the result passed on is always "".
		act.navigateAfterResult(result);
	}
	
	/**
	 * 返回空结果
	 */
	public String parseResult(JSONObject resp)
	{
		// The response is ignored, so the activity learns only that a result came back, not its
		// content.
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
