/*
 * Sends a feedback message as one request and closes the calling activity once the response has
 * been handled. A caller builds the task, fills in the text with setFeedback and then calls
 * requestFirstPage to start it. The response goes through parse to parseData, and the value
 * reaches handleResult, which calls onFeedbackSent. The list-paging methods are met with a single
 * request: requestNextPage does nothing and isLastPage reports false.
 */
package zj.health.zyyy.doctor.activitys.about.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class FeedBackTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    @Override
    public Object parse(JSONObject response) {
        return parseData(response);
    }

    @Override
    public void handleResult(Object result) {
        // The cast holds because parse only returns what parseData returns, a String.
        onFeedbackSent((String) result);
    }

    public FeedBackTask(Activity activity, Object contextObject) {
        super(activity, contextObject);
        // The request reports back to this object, so parse and handleResult are its callbacks.
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.user.feedback");
    }

    public FeedBackTask setFeedback(String feedback, String contactWay){
        // The content field is the user's text followed by a string resource and the app version
        // in parentheses, so the version goes with every message.
        request.putParam("content", feedback + AppContext.getInstance().getString(2131230815)+ "(" + AppContext.appVersion + ")");
        request.putParam("contact_way", contactWay);
        return this;
    }

    @Override
    public int getLoadingTextResId() {
        return 2131230953;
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

    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    public void onFeedbackSent(String result) {
        activity.finish();
    }

    public String parseData(JSONObject data){
        return "";
    }
}
