/*
 * Fetches one patient's status from the "api.get.user.dis.status" endpoint and hands it to a
 * MyPatient2NotesMainFragment. The caller sets the patient id with setPatientId and then calls
 * requestFirstPage. parse wraps the whole response in a PatientDisStatusModel, and handleResult
 * passes that model to showStatus, which calls updateDisStatus on the fragment.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientDisStatusModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatient2NotesMainFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class PatientdisStatusTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public PatientdisStatusTask(Activity activity, Object target)
	{
		super(activity, target);
		// The request gets this task as its callback and keeps the "id" param from setPatientId
		// for start.
		request = new AppContextHttpPageRequest(activity, this);

		request.setApiName("api.get.user.dis.status");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppContextHttpPageRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	
	public PatientdisStatusTask setPatientId(long id)
	{
		// The id is put under the key "id"; call this before requestFirstPage so it is on the
		// request when start runs.
		request.putParam("id", id);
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
	 * 显示状态
	 */
	public void showStatus(PatientDisStatusModel model)
	{
		// The target must be a MyPatient2NotesMainFragment, even though the local is named act;
		// any other type makes this cast throw ClassCastException.
		MyPatient2NotesMainFragment act = (MyPatient2NotesMainFragment) getTarget();
		act.updateDisStatus(model);
	}
	
	/**
	 * 解析状态
	 */
	public PatientDisStatusModel parseModel(JSONObject resp)
	{
		// The whole response object goes to the model constructor, not a nested field of it.
		return new PatientDisStatusModel(resp);
	}

	@Override
	public Object parse(JSONObject response) 
	{
		return parseModel(response);
	}

	@Override
	public void handleResult(Object model) 
	{
		showStatus((PatientDisStatusModel)model);
		
	}

}
