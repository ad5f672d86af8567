/*
 * Loads, page by page, the members of one contact group from "api.contact.group.member.list". It
 * serves two screens: refreshActivity sends the parsed list to
 * NoticeListDeleteUserActivity.showMembers when the target is that type, and otherwise to
 * NoticeListUserActivity.updateUserList. setGroupId must supply the group id and hospital source
 * before requestFirstPage, which resets paging. requestNextPage fetches the following page. parse
 * maps the "list" array of each reply to ListItemContactModel objects for handleResult.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NoticeUserListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	/**
	 * Public, static and not final. It is read only when the constructor runs, so reassigning it
	 * changes the endpoint for tasks created afterwards, not for existing ones.
	 */
	public static String listApi = "api.contact.group.member.list";
	private AppContextHttpPageRequest request;

	@Override
	public Object parse(JSONObject raw) {
		return parseResult(raw);
	}

	@Override
	public void handleResult(Object result) {
		// Unchecked cast that depends on parse returning the ArrayList from parseList.
		refreshActivity((ArrayList<ListItemContactModel>) result);
	}

	public NoticeUserListTask(Activity activity, Object target) {

		super(activity, target);
		request = new AppContextHttpPageRequest(activity, this);
		request.setApiName(listApi);
	}

	/**
	 * Puts "group_id" and the hospital id as a string under "source" on the request, where they
	 * stay for every page. Returns this for chaining.
	 */
	public NoticeUserListTask setGroupId(long id) {
		request.putParam("group_id", id);
		request.putParam("source", String.valueOf(HospitalConfig.getId()));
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
	 * The answer reflects AppContextHttpPageRequest's paging state after the most recent response.
	 */
	@Override
	public boolean isLastPage() {
		return request.isLastPage();
	}

	public void refreshActivity(ArrayList<ListItemContactModel> result) {
		// Any target other than these two activity types reaches the else branch and throws
		// ClassCastException there.
		if(getTarget() instanceof NoticeListDeleteUserActivity){
			((NoticeListDeleteUserActivity) getTarget()).showMembers(result);
		}else{
			((NoticeListUserActivity) getTarget()).updateUserList(result);
		}
	}

	public ArrayList<ListItemContactModel> parseResult(JSONObject raw) {
		return parseList(raw);
	}

	public ArrayList<ListItemContactModel> parseList(JSONObject raw) {
		// When "list" is missing or is not an array, optJSONArray returns null and that value goes
		// to ParseUtil unchanged.
		JSONArray array = raw.optJSONArray("list");
		ArrayList<ListItemContactModel> list = new ArrayList<ListItemContactModel>();
		ParseUtil.parseList(list, array, ListItemContactModel.class);
		return list;
	}
}
