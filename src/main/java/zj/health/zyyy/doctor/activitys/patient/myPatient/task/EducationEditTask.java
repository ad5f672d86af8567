package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Creates or edits an education mission. The server response is parsed into the resulting item.
 */
public class EducationEditTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest request;
	public EducationEditTask(Activity context,Object target){
		super(context, target);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.misson.edit");
	}
	/**
	 * Sends an id together with the name and content; this is the edit form.
	 */
	public EducationEditTask setIdNameContent(long id,String name,String content){
		request.addParam("id",id);
		request.addParam("name",name);
		request.addParam("content",content);
		return this;
	}
	/**
	 * Sends no id; this form is used when no mission id is available. Calling both setters on one
	 * task adds the name and content parameters twice.
	 */
	public EducationEditTask setNameContent(String name,String content){
		request.addParam("name",name);
		request.addParam("content",content);
		return this;
	}
	@Override
	public void reload() {
		request.refresh();
	}

	@Override
	public void loadMore() {
		request.execute();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	@Override
	public int getLayoutResId() {
		return -1;
	}

	@Override
	public int getFooterResId() {
		return -1;
	}
	
	public void showEditResult(ListItemEducationClass item){
		MyEducationEditActivity activity = (MyEducationEditActivity)getTarget();
		activity.onEditSuccess(item);
	}

	@Override
	public Object parseResponse(JSONObject o) {
		return parseEdit(o);
	}

	@Override
	public void onDataLoaded(Object e) {
		showEditResult((ListItemEducationClass)e);
	}
	
	public ListItemEducationClass parseEdit(JSONObject o){
		// The whole response object is used as the item, not a nested key.
		return new ListItemEducationClass(o);
	}
	
}
