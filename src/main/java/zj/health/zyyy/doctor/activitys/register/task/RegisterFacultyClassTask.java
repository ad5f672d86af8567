/*
 * Fetches a list of faculties for a given id and passes each batch to whichever of two fragment
 * types is the target. The constructor fixes the API name, setFacultyId adds the id parameter, and
 * both page methods start the one shared request. parse turns a response into a list of
 * RegisterFacultyModel objects, and handleResult appends such a list to the target.
 */
package zj.health.zyyy.doctor.activitys.register.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterNextFacultyClassLsitFragment;
import zj.health.zyyy.doctor.activitys.register.RegisterFacultyClassListFragment;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class RegisterFacultyClassTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppContextHttpPageRequest request;

	public RegisterFacultyClassTask(Activity source, Object target) {
		super(source, target);
		this.request = new AppContextHttpPageRequest(source, this);
		this.request.setApiName("api.faculty.get_today_faculty_list");
	}

	/**
	 * Returns this so the call can be chained; the id has to be set before requestFirstPage for it
	 * to be sent.
	 */
	public RegisterFacultyClassTask setFacultyId(long id) {
		this.request.putParam("id", id);
		return this;
	}

	@Override
	public Object parse(JSONObject json) {
		ArrayList array = parseList(json);
		return array;
	}

	@Override
	public void handleResult(Object result) {
		// The cast relies on parse returning an ArrayList, so the two methods must change
		// together.
		ArrayList array = (ArrayList)result;
		displayList(array);
	}

	@Override
	public void requestFirstPage() {
		this.request.start();
	}

	/**
	 * Both page methods start the same request object; any page tracking lives in that object, and
	 * isLastPage just asks it.
	 */
	@Override
	public void requestNextPage() {
		this.request.start();
	}

	@Override
	public boolean isLastPage() {
		return this.request.isLastPage();
	}

	public void displayList(ArrayList json) {	
		// A target that is neither fragment type receives nothing, and the list is dropped without
		// notice.
		if (getTarget() instanceof RegisterFacultyClassListFragment) {
			((RegisterFacultyClassListFragment) getTarget()).appendItems(json);
			return;
		}
		if (getTarget() instanceof RegisterNextFacultyClassLsitFragment) {
			((RegisterNextFacultyClassLsitFragment)getTarget()).appendItems(json);
		}
	}

	public ArrayList parseList(JSONObject json) {
		// optJSONArray returns null when 'list' is absent or not an array, and that null is passed
		// on to ParseUtil.parseList as is.
		JSONArray array = json.optJSONArray("list");
		ArrayList models = new ArrayList();
		ParseUtil.parseList(models, array, RegisterFacultyModel.class);
		return models;
	}
}
