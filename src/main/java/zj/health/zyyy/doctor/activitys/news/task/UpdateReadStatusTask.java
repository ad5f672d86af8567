/*
 * Sends a single request to the system-message update endpoint with the target, type and source
 * given to setParams. The response body is not read: parseResult returns an empty string, which
 * onResult receives and ignores. Both page methods start the same request, and isLastPage is
 * always true.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class UpdateReadStatusTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private String apiPath = "api.contact.system.message.update";
    private AppHttpRequest request;

    @Override
    public Object parse(JSONObject response) {
        return parseResult(response);
    }

    @Override
    public void handleResult(Object result) {
        onResult((String) result);
    }

    public UpdateReadStatusTask(Activity context, Object thisTarget) {
        super(context, thisTarget);
        request = new AppHttpRequest(context, this);
        request.setApiName(apiPath);
    }

    /**
     * Call this before starting, because each value is sent exactly as given, with no session_id
     * added.
     */
    public UpdateReadStatusTask setParams(String target, String type, String source) {
        request.putParam("target", target);
        request.putParam("type", type);
        request.putParam("source", source);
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
        return true;
    }


    public String parseResult(JSONObject response) {
        return "";
    }

    public void onResult(String result) {
    }
}
