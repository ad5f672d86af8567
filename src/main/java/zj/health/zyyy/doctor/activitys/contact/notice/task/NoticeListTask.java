/*
 * Loads the paged list of contact groups from "api.contact.group.list" and hands the parsed
 * ListItemGroupModel list to a NoticeListActivity target. requestFirstPage resets the page
 * request, while requestNextPage continues from the current page. isLastPage reads the paging
 * state kept by AppContextHttpPageRequest. The isRefresh flag, set by the two request methods,
 * decides whether onStart and handleMessage pass through to the adapter's loading handling. As a
 * result, only a first-page load shows it and loading more pages is silent. setSource must be
 * called before the first request so that the hospital id is sent.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListActivity;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NoticeListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppContextHttpPageRequest request;
	// The loading indicator is only shown for a refresh, not when loading more
	private boolean isRefresh = true;

	@Override
	public Object parse(JSONObject raw) {
		return parseResult(raw);
	}

	@Override
	public void handleResult(Object result) {
		// Unchecked cast. It relies on parse having returned the ArrayList built in parseList.
		refreshActivity((ArrayList<ListItemGroupModel>) result);
	}

	public NoticeListTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppContextHttpPageRequest(activity, this);
		request.setApiName("api.contact.group.list");
	}
	
	/**
	 * Adds the hospital id as a string under "source". The value stays on the request for every
	 * later page, so calling this once before requestFirstPage is enough.
	 */
	public NoticeListTask setSource()
	{
		request.putParam("source",String.valueOf(HospitalConfig.getId()));
		return this;
	}

	@Override
	public void requestFirstPage() {
		// The flag is set before reset so that the onStart and handleMessage calls for this load
		// already see it as a refresh.
		this.isRefresh = true;
		request.reset();
	}

	@Override
	public void requestNextPage() {
		// Cleared before start so the loading indicator stays hidden for this next-page fetch.
		this.isRefresh = false;
		request.start();
	}

	@Override
	public boolean isLastPage() {
		return request.isLastPage();
	}

	@Override
	public void onStart() {
		if (isRefresh) {
			super.onStart();
		}
	}

	@Override
	public void handleMessage(Message resultMsg) {
		if (isRefresh) {
			super.handleMessage(resultMsg);
		}
	}

	/**
	 * The target must be a NoticeListActivity, or the cast throws ClassCastException.
	 */
	public void refreshActivity(ArrayList<ListItemGroupModel> result) {
		((NoticeListActivity) getTarget()).showNotices(result);
	}

	public ArrayList<ListItemGroupModel> parseResult(JSONObject raw) {
		return parseList(raw);
	}

	public ArrayList<ListItemGroupModel> parseList(JSONObject raw) {
		// optJSONArray returns null when "list" is missing or is not an array. In that case array
		// is null when passed on.
		JSONArray array = raw.optJSONArray("list");
		ArrayList<ListItemGroupModel> list = new ArrayList<ListItemGroupModel>();
		ParseUtil.parseList(list, array, ListItemGroupModel.class);
		return list;
	}
}
