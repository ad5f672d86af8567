/*
 * Loads, page by page, the contacts returned by "api.contact.ungroup.member.list" for a given
 * group, and passes each parsed page to a NoticeListAddUserActivity target. setGroupId must set
 * the group id and hospital source before the first request. requestFirstPage resets the page
 * request to begin again, and requestNextPage starts the next fetch. parse turns the "list" array
 * of each reply into ListItemContactModel objects, and handleResult forwards that list to
 * showUsers. Unlike NoticeListTask, this task does not override onStart or handleMessage, so every
 * page goes through the adapter's own handling.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NoticeUserAddListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppContextHttpPageRequest request;

	@Override
	public Object parse(JSONObject raw) {
		return parseResult(raw);
	}

	@Override
	public void handleResult(Object result) {
		// Unchecked cast that holds because parse returns the ArrayList built in parseList.
		refreshActivity((ArrayList<ListItemContactModel>) result);
	}

	public NoticeUserAddListTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppContextHttpPageRequest(activity, this);
		request.setApiName("api.contact.ungroup.member.list");
	}
	
	/**
	 * Stores "group_id" and the hospital id as a string under "source" on the request, where they
	 * remain for every later page. Returns this for chaining.
	 */
	public NoticeUserAddListTask setGroupId(long id)
	{
		request.putParam("group_id", id);
		request.putParam("source",String.valueOf(HospitalConfig.getId()));
		return this;
	}
	
	@Override
	public void requestFirstPage() {
		request.reset();
	}

	@Override
	public void requestNextPage() {
		request.start();
	}

	/**
	 * The answer comes from the paging state kept inside AppContextHttpPageRequest.
	 */
	@Override
	public boolean isLastPage() {
		return request.isLastPage();
	}

	/**
	 * The target must be a NoticeListAddUserActivity, or the cast throws ClassCastException.
	 */
	public void refreshActivity(ArrayList<ListItemContactModel> result) {
		((NoticeListAddUserActivity) getTarget()).showUsers(result);
	}

	public ArrayList<ListItemContactModel> parseResult(JSONObject raw) {
		return parseList(raw);
	}

	public ArrayList<ListItemContactModel> parseList(JSONObject raw) {
		// optJSONArray yields null if "list" is absent or is not an array, and that null is passed
		// on to ParseUtil.
		JSONArray array = raw.optJSONArray("list");
		ArrayList<ListItemContactModel> list = new ArrayList<ListItemContactModel>();
		ParseUtil.parseList(list, array, ListItemContactModel.class);
		return list;
	}
}
