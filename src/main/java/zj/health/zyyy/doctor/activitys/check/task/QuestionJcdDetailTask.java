/*
 * Fetches an examination report by id through the "api.get.examination.report" API, parses the
 * reply's "obj" member into a JcdModel and passes it to QuestionJcdDetailMainActivity.showDetail.
 * It differs from JcdDetailTask only in the API name, the single "id" parameter and the receiving
 * activity.
 */
package zj.health.zyyy.doctor.activitys.check.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.check.QuestionJcdDetailMainActivity;
import zj.health.zyyy.doctor.activitys.check.model.JcdModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class QuestionJcdDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppHttpRequest request;

    public QuestionJcdDetailTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpRequest(context, this);
        request.setApiName("api.get.examination.report");
    }

    @Override
    public Object parse(JSONObject json) {
        return parseReport(json);
    }

    @Override
    public void handleResult(Object result) {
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

    /**
     * Call this before requestFirstPage. It returns this, so setId(id).requestFirstPage() can run
     * as one chain.
     */
    public QuestionJcdDetailTask setId(String id) {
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
     * getTarget() must be a QuestionJcdDetailMainActivity, or the cast throws ClassCastException.
     */
    public void deliverModel(JcdModel model) {
        ((QuestionJcdDetailMainActivity) getTarget()).showDetail(model);
    }

    public JcdModel parseReport(JSONObject json) {
        // A reply without "obj" gives null here, and the JcdModel constructor then throws
        // NullPointerException.
        JSONObject reportObj = json.optJSONObject("obj");
        JcdModel model = new JcdModel(reportObj);
        return model;
    }
	
}
