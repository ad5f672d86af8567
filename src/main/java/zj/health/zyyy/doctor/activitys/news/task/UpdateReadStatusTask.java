package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Tells the server a message has been read; the response is not used and onResult does nothing.
 */
public class UpdateReadStatusTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private String apiPath = "api.contact.system.message.update";
    private AppHttpRequest request;

    @Override
    public Object parseResponse(JSONObject response) {
        return parseResult(response);
    }

    @Override
    public void handleResult(Object result) {
        onResult((String) result);
    }

    public UpdateReadStatusTask(Activity context, Object thisTarget) {
        super(context, thisTarget);
        request = new AppHttpRequest(context, this);
        request.b(apiPath);
    }

    /**
     * All three values are sent as given, with no null check or defaults; call this before
     * startRequest.
     */
    public UpdateReadStatusTask setParams(String target, String type, String source) {
        request.a("target", target);
        request.a("type", type);
        request.a("source", source);
        return this;
    }

    @Override
    public int getSuccessCode() {
        return 0;
    }

    @Override
    public int getErrorCode() {
        return -1;
    }

    @Override
    public void startRequest() {
        request.f();
    }

    @Override
    public void cancelRequest() {
        request.f();
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }


    public String parseResult(JSONObject response) {
        return "";
    }

    public void onResult(String result) {
    }
}
