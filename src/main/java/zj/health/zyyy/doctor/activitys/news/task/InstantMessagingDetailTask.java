/*
 * Loads the message history of one chat page by page and passes each page to
 * NewsInstantMessagingTalkActivity.onMessagesLoaded. setTarget must add the conversation target
 * and source before the first request. The firstPage flag, set by the two request methods before
 * the call starts, decides whether the base class's onStart and handleMessage run, so loading
 * feedback appears only on the first load.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class InstantMessagingDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;
    /**
     * True until requestNextPage runs; read by onStart and handleMessage while a request is in
     * flight.
     */
    private boolean firstPage = true;

    public InstantMessagingDetailTask(Activity activity, Object target) {
        super(activity, target);
		request = new AppContextHttpPageRequest(activity, this);
		request.setApiName("api.contact.single.message.detail");
    }

    /**
     * Returns this so it can be chained before requestFirstPage.
     */
    public InstantMessagingDetailTask setTarget(long target) {
        request.putParam("target", target);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public void requestFirstPage() {
        firstPage = true;
        // reset() starts again from the first page.
        request.reset();
    }

    @Override
    public void requestNextPage() {
        // Cleared before start() so the callbacks of this very request already see false.
        firstPage = false;
        request.start();
    }

    @Override
    public boolean isLastPage() {
		return request.isLastPage();
    }

	@Override
	public Object parse(JSONObject object) {
		return parseList(object);
	}
	
	@Override
	public void handleResult(Object obj) {
		showList((ArrayList<InstantMessagingModel>)obj);
	}
	
	// Loading feedback is only shown for the first page
	@Override
	public void onStart() {
		if(firstPage){
			super.onStart();
		}
	}
	
	/**
	 * Skipped for later pages, so the base class handles this message only on the first load.
	 */
	@Override
	public void handleMessage(Message msg) {
		if(firstPage){
			super.handleMessage(msg);
		}
	}
	
    public void showList(ArrayList<InstantMessagingModel> list) {
    	// The target must be a NewsInstantMessagingTalkActivity or this cast fails.
    	NewsInstantMessagingTalkActivity activity = (NewsInstantMessagingTalkActivity) getTarget();
        activity.onMessagesLoaded(list);
    }

    /**
     * The returned list is new, so it is not null even when the response carries no list array.
     */
    public ArrayList<InstantMessagingModel> parseList(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        ArrayList<InstantMessagingModel> result = new ArrayList<InstantMessagingModel>();
        ParseUtil.parseList(result, array, InstantMessagingModel.class);
        return result;
    }

}
