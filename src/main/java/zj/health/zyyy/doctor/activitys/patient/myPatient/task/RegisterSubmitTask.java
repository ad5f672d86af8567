/*
 * Submits an appointment registration to the "api.doctor.appiontment.register" endpoint through an
 * AppHttpFileRequest and tells the RegisterInfoActivity target when a result is handled. The
 * caller copies the form with setRegisterInfo and then calls requestFirstPage. The request is sent
 * once: requestNextPage does nothing and isLastPage returns false. The response is not read;
 * parseResult yields "", which handleResult passes to onSubmitSuccess.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.RegisterInfoModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RegisterSubmitTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public RegisterSubmitTask(Activity activity, Object target)
	{
		super(activity, target);
		// The file request gets this task as its callback and holds the nine registration params
		// until start sends them.
		request = new AppHttpFileRequest(activity, this);

		request.setApiName("api.doctor.appiontment.register");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppHttpFileRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	public RegisterSubmitTask setRegisterInfo(RegisterInfoModel info)
	{
		// info must not be null; reading info.zyyyId here would throw NullPointerException. The
		// model's field names differ from some keys: scheduleType goes as "schedul_type",
		// registerType as "gh_type", and ghTime as "gh_time".
		request.putParam("zyyy_id", info.zyyyId);
		request.putParam("faculty_id", info.facultyId);
		request.putParam("gh_time", info.ghTime);
		request.putParam("schedul_type", info.scheduleType);
		request.putParam("gh_type", info.registerType);
		request.putParam("name", info.name);
		request.putParam("sex", info.sex);
		request.putParam("phone", info.phone);
		request.putParam("treate_card", info.treateCard);
		return this;
	}
	
	@Override
	public int getLoadingTextResId()
	{
		// Resource id of the text shown while the registration is being submitted.
		return 2131231246;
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
		// The target must be a RegisterInfoActivity, or this cast throws ClassCastException;
		// onSubmitSuccess always receives "".
		RegisterInfoActivity act = (RegisterInfoActivity) getTarget();
		act.onSubmitSuccess(result);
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
