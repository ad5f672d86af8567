/*
 * Reports the handling of a critical value to the "api.hzpt.critical.dispose" endpoint through an
 * AppHttpFileRequest and then has the CriticalValueMainActivity target refresh. The caller passes
 * all ten fields to setCriticalParams and then calls requestFirstPage. The request is sent once,
 * with no paging. The response is not read: parseResult returns "", and onSubmitted ignores even
 * that and just calls refresh.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.CriticalValueMainActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class UpdateCriticalTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public UpdateCriticalTask(Activity activity, Object target)
	{
		super(activity, target);
		// The file request gets this task as its callback and holds the eleven params until start
		// sends them.
		request = new AppHttpFileRequest(activity, this);

		request.setApiName("api.hzpt.critical.dispose");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppHttpFileRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	public UpdateCriticalTask setCriticalParams(
			String bingrenId,
			String weijizxh,
			String bingrenxm,
			String xingbie,
			String nianling,
			String chuanghao,
			String bingqumc,
			String weijixx,
			String chuangjianrq,
			String doctorId
			)
	{
		// "source" is not a parameter of this method; it is taken from HospitalConfig.getIdText()
		// each time the setter runs, and the ten caller strings follow under their own keys.
		request.putParam("source", HospitalConfig.getIdText());
		request.putParam("bingrenId", bingrenId);
		request.putParam("weijizxh", weijizxh);
		request.putParam("bingrenxm", bingrenxm);
		request.putParam("xingbie", xingbie);
		request.putParam("nianling", nianling);
		request.putParam("chuanghao", chuanghao);
		request.putParam("bingqumc", bingqumc);
		request.putParam("weijixx", weijixx);
		request.putParam("chuangjianrq", chuangjianrq);
		request.putParam("doctorId", doctorId);
		return this;
	}
	
	@Override
	public int getLoadingTextResId()
	{
		// Returns 0, unlike the other submit tasks, which return a specific string resource id.
		return 0;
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
	 * 提交后刷新页面
	 */
	public void onSubmitted(String result)
	{
		CriticalValueMainActivity act = (CriticalValueMainActivity) getTarget();
		// The result string is not used; the target must be a CriticalValueMainActivity, or this
		// cast throws ClassCastException.
		act.refresh();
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
		onSubmitted((String)model);
		
	}

}
