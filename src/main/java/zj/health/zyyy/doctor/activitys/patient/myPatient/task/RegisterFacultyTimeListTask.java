/*
 * Fetches the time slots for one faculty from the "api.get.faculty.time.list" endpoint and gives
 * them to a RegisterInfoActivity as display strings. The caller sets the faculty with setFacultyId
 * and then calls requestFirstPage. parse turns the response's "time_list" array into a
 * CharSequence array, one "date week_day" label per slot. handleResult passes that array to
 * setItems on the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RegisterFacultyTimeListTask extends RequestCallBackAdapter
	implements ListPagerRequestListener
{
	public RegisterFacultyTimeListTask(Activity activity, Object target)
	{
		super(activity, target);
		// The request gets this task as its callback and keeps the "faculty_id" param for start.
		request = new AppContextHttpPageRequest(activity, this);

		request.setApiName("api.get.faculty.time.list");
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// properties
	
	private AppContextHttpPageRequest request;
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// methods
	
	/*
	 * set|get
	 */
	public RegisterFacultyTimeListTask setFacultyId(long facultyId)
	{
		request.putParam("faculty_id", facultyId);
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
	public void showTimeOptions(CharSequence[] options)
	{
		// The target must be a RegisterInfoActivity, or this cast throws ClassCastException.
		RegisterInfoActivity act = (RegisterInfoActivity) getTarget();
		act.setItems(options);
	}
	
	/**
	 * 解析时间列表
	 */
	public CharSequence[] parseTimeList(JSONObject resp)
	{
		JSONArray array = resp.optJSONArray("time_list");
		if(array == null)
		{
			// An empty array rather than null, so setItems always receives an array.
			return new CharSequence[0];
		}
		// Array size equals the slot count; a missing "time_list" gives no options above.
		CharSequence[] options = new CharSequence[array.length()];
		
		for(int i = 0; i < array.length(); i++)
		{
			// optJSONObject gives null for an entry that is not an object, and the next line then
			// throws NullPointerException.
			JSONObject obj = array.optJSONObject(i);
			// optString gives "" for a missing key, so each label always contains the joining
			// space. For example, date "A" with week_day "B" gives "A B", and date "A" with no
			// week_day gives "A ".
			options[i] = obj.optString("date") + " " + obj.optString("week_day");
		}
		
		return options;
	}

	@Override
	public Object parse(JSONObject response) 
	{
		return parseTimeList(response);
	}

	@Override
	public void handleResult(Object model) 
	{
		showTimeOptions((CharSequence[])model);
		
	}

}
