/*
 * Fetches an assay report by id through the "api.get.assay.report" API. It builds a JydModel from
 * "assayreport", attaches ListItemJydModel rows from "assayreportdetail", and hands the model to
 * QuestionJydDetailMainActivity.showReport. That activity creates this task with itself as target,
 * then calls setId and requestFirstPage in one chain. No method here requests a second page.
 */
package zj.health.zyyy.doctor.activitys.check.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity;
import zj.health.zyyy.doctor.activitys.check.model.JydModel;
import zj.health.zyyy.doctor.activitys.check.model.ListItemJydModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class QuestionJydDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public QuestionJydDetailTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpRequest(context, this);
        request.setApiName("api.get.assay.report");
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
     * Returns this so the activity can call requestFirstPage in the same chain.
     */
    public QuestionJydDetailTask setId(String id) {
        request.putParam("id",id);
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
     * getTarget() must be a QuestionJydDetailMainActivity, or the cast throws ClassCastException.
     * showReport also needs that activity's view fields to be bound already.
     */
    public void deliverModel(JydModel model) {
        ((QuestionJydDetailMainActivity) getTarget()).showReport(model);
    }

    public JydModel parseReport(JSONObject json) {
        // optJSONObject returns null when "assayreport" is absent, and the JydModel constructor
        // then throws NullPointerException.
        JSONObject reportObj = json.optJSONObject("assayreport");
        JydModel model = new JydModel(reportObj);

        JSONArray listArr = json.optJSONArray("assayreportdetail");
        ArrayList<ListItemJydModel> list = new ArrayList<ListItemJydModel>();
        ParseUtil.parseList(list, listArr, ListItemJydModel.class);
        // details always refers to this list, so showReport's adapter.setItems receives a list
        // object, which may be empty.
        model.details = list;
        return model;
    }
}
