/*
 * Requests an assay report by name and barcode through the "api.assay.report.socket" API. It
 * builds a JydModel from the reply's "assayreport" object, attaches ListItemJydModel rows from
 * "assayreportdetail", and passes the result to CheckMainActivity.openJydDetail. setParams must
 * come before requestFirstPage. requestNextPage does nothing, and isLastPage always returns false.
 */
package zj.health.zyyy.doctor.activitys.check.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.check.CheckMainActivity;
import zj.health.zyyy.doctor.activitys.check.model.JydModel;
import zj.health.zyyy.doctor.activitys.check.model.ListItemJydModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class JydDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public JydDetailTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpRequest(context, this);
        request.setApiName("api.assay.report.socket");
    }

    @Override
    public Object parse(JSONObject json) {
        return parseReport(json);
    }

    @Override
    public void handleResult(Object result) {
        // The cast works only on the JydModel that parse returns; any other object throws
        // ClassCastException.
        deliverModel((JydModel) result);
    }

    @Override
    public int getLoadingTextResId() {
        return 0;
    }

    @Override
    public int getRequestType() {
        return -1;
    }

    /**
     * Returns this so calls can chain, for example new JydDetailTask(a, a).setParams(name,
     * barcode).requestFirstPage().
     */
    public JydDetailTask setParams(String name, String barcode) {
        request.putParam("name", name);
        request.putParam("barcode",barcode);
        return this;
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

    /**
     * getTarget() must be a CheckMainActivity, or the cast throws ClassCastException.
     */
    public void deliverModel(JydModel model) {
        ((CheckMainActivity) getTarget()).openJydDetail(model);
    }

    public JydModel parseReport(JSONObject json) {
        // optJSONObject returns null when "assayreport" is absent, and the JydModel constructor
        // then throws NullPointerException.
        JSONObject reportObj = json.optJSONObject("assayreport");
        JydModel model = new JydModel(reportObj);

        // model.details always refers to this new list, whatever parseList adds to it.
        JSONArray listArr = json.optJSONArray("assayreportdetail");
        ArrayList<ListItemJydModel> list = new ArrayList<ListItemJydModel>();
        ParseUtil.parseList(list, listArr, ListItemJydModel.class);
        model.details = list;
        return model;
    }
}
