package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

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

    private AppHttpPageRequest request;
    /**
     * Set to true on refresh and false on loadMore. It decides whether loading feedback shows for
     * the request in flight.
     */
    private boolean firstPage = true;

    public InstantMessagingDetailTask(Activity activity, Object target) {
        super(activity, target);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.contact.single.message.detail");
    }

    public InstantMessagingDetailTask setTarget(long target) {
        request.add("target", target);
        request.add("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public void refresh() {
        firstPage = true;
        // reload(), unlike the refresh() used by the other list tasks, is what the first page
        // calls here.
        request.reload();
    }

    @Override
    public void loadMore() {
        firstPage = false;
        request.request();
    }

    @Override
    public boolean hasMore() {
		return request.hasMore();
    }

	@Override
	public Object parseResponse(JSONObject object) {
		return parseList(object);
	}
	
	@Override
	public void onDataLoaded(Object obj) {
		showList((ArrayList<InstantMessagingModel>)obj);
	}
	
	// Loading feedback is only shown for the first page
	@Override
	public void onFinish() {
		if(firstPage){
			super.onFinish();
		}
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Messages are handled by the base class only on the first page, so later pages load
		// quietly.
		if(firstPage){
			super.handleMessage(msg);
		}
	}
	
    public void showList(ArrayList<InstantMessagingModel> list) {
    	NewsInstantMessagingTalkActivity activity = (NewsInstantMessagingTalkActivity) getTarget();
        activity.onMessagesLoaded(list);
    }

    public ArrayList<InstantMessagingModel> parseList(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        ArrayList<InstantMessagingModel> result = new ArrayList<InstantMessagingModel>();
        ParseUtil.parseArray(result, array, InstantMessagingModel.class);
        return result;
    }

}
