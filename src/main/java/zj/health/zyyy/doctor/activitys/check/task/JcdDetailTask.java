/*
 * Requests an examination report by name and barcode through the "api.examination.report.socket"
 * API. It parses the reply's "obj" member into a JcdModel and passes that model to
 * CheckMainActivity.openJcdDetail. Callers run setParams, then requestFirstPage.
 */
package zj.health.zyyy.doctor.activitys.check.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.check.CheckMainActivity;
import zj.health.zyyy.doctor.activitys.check.model.JcdModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class JcdDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public JcdDetailTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpRequest(context, this);
        request.setApiName("api.examination.report.socket");
    }

    @Override
    public Object parse(JSONObject json) {
        return parseReport(json);
    }

    @Override
    public void handleResult(Object result) {
        // The cast works only on the JcdModel that parse returns; any other object throws
        // ClassCastException.
        deliverModel((JcdModel) result);
    }

    @Override
    public int getLoadingTextResId() {
        return 0;
    }

    @Override
    public int getRequestType() {
        return -1;
    }

    public JcdDetailTask setParams(String name, String barcode) {
        request.putParam("name", name);
        request.putParam("barcode", barcode);
        return this;
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    /**
     * Does nothing; requestFirstPage is the only method here that starts the request.
     */
    @Override
    public void requestNextPage() {

    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    /**
     * getTarget() must be a CheckMainActivity, or the cast throws ClassCastException.
     */
    public void deliverModel(JcdModel model) {
        ((CheckMainActivity) getTarget()).openJcdDetail(model);
    }

    public JcdModel parseReport(JSONObject json) {
        // optJSONObject returns null when "obj" is absent, and the JcdModel constructor then
        // throws NullPointerException.
        JSONObject reportObj = json.optJSONObject("obj");
        JcdModel model = new JcdModel(reportObj);
        return model;
    }
}
