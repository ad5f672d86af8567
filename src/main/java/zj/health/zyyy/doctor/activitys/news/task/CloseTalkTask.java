package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * A one-shot request made to fit the list pager interface. The paging values below have no meaning
 * here.
 */
public class CloseTalkTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;
    public CloseTalkTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.zsht.yhwd.doctor.online.consule.close");
    }


    public CloseTalkTask setId(long id) {
        // Call this before refresh or loadMore, or the request goes out without an id.
        request.add("id", id);
        return this;
    }



    @Override
    public int getPageStart() {
        return 0;
    }

    @Override
    public int getPageSize() {
        return -1;
    }

    @Override
    public void refresh() {
        request.request();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        // Always true, so a pager never stops calling loadMore on this task.
        return true;
    }

	@Override
	public Object parseResponse(JSONObject object) {
		return parseString(object);
	}
	
	@Override
	public void onDataLoaded(Object obj) {
		// The result is always "", because parseString ignores the response body.
		onSuccess((String)obj);
	}

    public void onSuccess(String result) {
    	// Success goes out on the event bus rather than to the target.
    	BusProvider.getBus().c(new Events.CloseSuccessEvent());
    }

    public String parseString(JSONObject json) {
        return "";
    }

}
