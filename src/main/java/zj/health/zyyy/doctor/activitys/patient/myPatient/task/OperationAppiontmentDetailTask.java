/*
 * Fetches one operation appointment from "api.operation.appiontment.detail" and shows it in
 * OperationAppiontmentDetailActivity. The paged request carries a single record here.
 * withIdAndType sets the lookup fields, and the first request returns them. parseDetail builds one
 * OperationAppiontmentModel from the response's "obj" node, and handleResult passes it to
 * showAppointmentDetail.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.OperationAppiontmentModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class OperationAppiontmentDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;
    public OperationAppiontmentDetailTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.operation.appiontment.detail");
    }

    /**
     * The id is sent under "content_id", not "id", together with "type". Call this before
     * requestFirstPage; the method returns this task for chaining.
     */
    public OperationAppiontmentDetailTask withIdAndType(long id, String type){
        pageRequest.putParam("content_id",id);
        pageRequest.putParam("type",type);
        return this;
    }

    @Override
    public void requestFirstPage() {
        // requestFirstPage resets the paging state and sends the request again.
        pageRequest.reset();
    }

    @Override
    public void requestNextPage() {
        pageRequest.start();
    }

    @Override
    public boolean isLastPage() {
        // Whatever pageRequest reports is passed through, even though the task fetches a single
        // record.
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseDetail(o);
    }

    @Override
    public void handleResult(Object data) {
        // The cast expects the single model from parseDetail, not a list; any other value throws
        // ClassCastException.
        showDetail((OperationAppiontmentModel) data);
    }

    public void showDetail(OperationAppiontmentModel item){
        ((OperationAppiontmentDetailActivity)getTarget()).showAppointmentDetail(item);
    }

    public OperationAppiontmentModel parseDetail(JSONObject response){
        // optJSONObject yields null when "obj" is missing or not an object, and that null goes
        // straight to the OperationAppiontmentModel constructor.
        JSONObject node = response.optJSONObject("obj");
        OperationAppiontmentModel item = new OperationAppiontmentModel(node);
        return item;
    }
}
