package zj.health.zyyy.doctor.activitys.check.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.check.CheckMainActivity;
import zj.health.zyyy.doctor.activitys.check.model.JcdModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Fetches one examination report by name and barcode and hands it to CheckMainActivity.
 */
public class JcdDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public JcdDetailTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpRequest(context, this);
        // The request method name selects the server endpoint.
        request.b("api.examination.report.socket");
    }

    @Override
    public Object parseResponse(JSONObject json) {
        return parseReport(json);
    }

    @Override
    public void onSuccess(Object result) {
        deliverModel((JcdModel) result);
    }

    @Override
    public int getPageStart() {
        return 0;
    }

    @Override
    public int getPageEnd() {
        // Together with a start of 0, this marks the result as one unpaged response.
        return -1;
    }

    /**
     * Both values are added as request parameters, so call this before send.
     */
    public JcdDetailTask setParams(String name, String barcode) {
        request.a("name", name);
        request.a("barcode", barcode);
        return this;
    }

    @Override
    public void send() {
        request.f();
    }

    @Override
    public void onFinish() {

    }

    /**
     * Reports are always fetched fresh.
     */
    @Override
    public boolean isCacheable() {
        return false;
    }

    /**
     * The target must be a CheckMainActivity, otherwise ClassCastException.
     */
    public void deliverModel(JcdModel model) {
        ((CheckMainActivity) getTarget()).openJcdDetail(model);
    }

    public JcdModel parseReport(JSONObject json) {
        // A response without "obj" makes reportObj null, and the JcdModel constructor then throws.
        JSONObject reportObj = json.optJSONObject("obj");
        JcdModel model = new JcdModel(reportObj);
        return model;
    }
}
