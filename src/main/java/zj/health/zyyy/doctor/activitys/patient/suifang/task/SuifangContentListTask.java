/*
 * Fetches follow-up content entries from api.follow.content.list in pages and hands each parsed
 * page to a SuifangContentListFragment. The page request is built once in the constructor with
 * this task as its callback, and withId adds its filter to that same request. requestFirstPage
 * calls the request's reset and requestNextPage its start, while isLastPage reads the request's
 * own flag. parseList maps the "list" array to ListItemSuifangContent objects, which handleResult
 * casts back before calling the fragment's onResult.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemSuifangContent;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangContentListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class SuifangContentListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppContextHttpPageRequest request;
	public SuifangContentListTask(Activity context, Object target) {
		super(context,target);
		request = new AppContextHttpPageRequest(context, this);
		request.setApiName("api.follow.content.list");
	}
	@Override
	public boolean isLastPage() {
		return request.isLastPage();
	}
	@Override
	public int getLoadingTextResId() {
		return 0;
	}
	@Override
	public int getRequestType() {
		return -1;
	}
	@Override
	public void requestFirstPage() {
		request.reset();
		
	}
	@Override
	public void requestNextPage() {
		request.start();
		
	}
	@Override
	public Object parse(JSONObject json) {
		return parseList(json);
	}
	@Override
	public void handleResult(Object o) {
		// The cast matches the list type parseList builds, so a change to one needs the same
		// change to the other.
		showList((ArrayList<ListItemSuifangContent>) o);
	}
	public void showList(ArrayList<ListItemSuifangContent> res){
		((SuifangContentListFragment)getTarget()).onResult(res);
	}
	public ArrayList<ListItemSuifangContent> parseList(JSONObject json ) {
		JSONArray array = json.optJSONArray("list");
		ArrayList<ListItemSuifangContent> result = new ArrayList<ListItemSuifangContent>();
		ParseUtil.parseList(result, array, ListItemSuifangContent.class);
		return result;
	}
	/**
	 * Adds the "id" parameter to the shared request, so call it before requestFirstPage; it returns this
	 * so it can be chained after the constructor.
	 */
	public SuifangContentListTask withId(long id){
		request.putParam("id", id);
		return this;
		
	}
}
