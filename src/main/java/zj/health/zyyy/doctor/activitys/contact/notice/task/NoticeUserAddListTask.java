package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Paged task that lists the contacts not yet in the given group, using
 * "api.contact.ungroup.member.list", for the NoticeListAddUserActivity target.
 */
public class NoticeUserAddListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject raw) {
		return parseResult(raw);
	}

	@Override
	public void onSuccess(Object result) {
		refreshActivity((ArrayList<ListItemContactModel>) result);
	}

	public NoticeUserAddListTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.contact.ungroup.member.list");
	}
	
	/**
	 * The group id filters the results down to contacts outside that group. Set it before the
	 * first request so later pages use the same filter.
	 */
	public NoticeUserAddListTask setGroupId(long id)
	{
		request.add("group_id", id);
		request.add("source",String.valueOf(HospitalConfig.getId()));
		return this;
	}
	
	/**
	 * requestFirst starts again from the first page, and onLoadMore then fetches the following
	 * pages.
	 */
	@Override
	public void onRefresh() {
		request.requestFirst();
	}

	@Override
	public void onLoadMore() {
		request.request();
	}

	/**
	 * The answer comes from the paging state kept inside AppHttpPageRequest.
	 */
	@Override
	public boolean hasMore() {
		return request.hasNextPage();
	}

	/**
	 * The target must be a NoticeListAddUserActivity, or the cast throws.
	 */
	public void refreshActivity(ArrayList<ListItemContactModel> result) {
		((NoticeListAddUserActivity) getTarget()).showUsers(result);
	}

	public ArrayList<ListItemContactModel> parseResult(JSONObject raw) {
		return parseList(raw);
	}

	/**
	 * A fresh list is built for every page, so the activity decides whether to append or replace.
	 */
	public ArrayList<ListItemContactModel> parseList(JSONObject raw) {
		JSONArray array = raw.optJSONArray("list");
		ArrayList<ListItemContactModel> list = new ArrayList<ListItemContactModel>();
		ParseUtil.parseList(list, array, ListItemContactModel.class);
		return list;
	}
}
