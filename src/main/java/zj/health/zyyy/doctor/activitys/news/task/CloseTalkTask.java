/*
 * Sends a close request for one online consultation and, once the call succeeds, posts a
 * CloseSuccessEvent on the bus instead of calling the target. setId must be called before the
 * request starts; both paging entry points just start the same single request.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class CloseTalkTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;
    public CloseTalkTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.zsht.yhwd.doctor.online.consule.close");
    }


    /**
     * Adds the consultation id and returns this, so the call can be chained before
     * requestFirstPage.
     */
    public CloseTalkTask setId(long id) {
        request.putParam("id", id);
        return this;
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
        request.start();
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        // A single non-paged call, so paging always stops after it.
        return true;
    }

	@Override
	public Object parse(JSONObject object) {
		return parseString(object);
	}
	
	@Override
	public void handleResult(Object obj) {
		onSuccess((String)obj);
	}

    /**
     * The result string is ignored; listeners learn of the close only through the bus event.
     */
    public void onSuccess(String result) {
    	BusProvider.getBus().post(new Events.CloseSuccessEvent());
    }

    /**
     * No data is read from the response; reaching this point is what counts.
     */
    public String parseString(JSONObject json) {
        return "";
    }

}
