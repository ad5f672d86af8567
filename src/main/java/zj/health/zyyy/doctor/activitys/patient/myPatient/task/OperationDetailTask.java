/*
 * Fetches one operation's detail from "api.doctor.operation.detail" and shows it in
 * OperationDetailActivity. withIdAndType sets "content_id" and "type" on the paged request before
 * it is sent. Unlike the other detail tasks here, parseDetail builds the OperationModel from the
 * whole response rather than from an "obj" node. handleResult passes that model to
 * showOperationDetail.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.OperationModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class OperationDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;
    public OperationDetailTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.doctor.operation.detail");
    }

    /**
     * The id is sent as "content_id" with "type"; set both before requestFirstPage. The method
     * returns this task for chaining.
     */
    public OperationDetailTask withIdAndType(long id, String type){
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
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseDetail(o);
    }

    @Override
    public void handleResult(Object data) {
        // The cast expects the OperationModel from parseDetail; any other value throws
        // ClassCastException.
        showDetail((OperationModel) data);
    }

    public void showDetail(OperationModel item){
        ((OperationDetailActivity)getTarget()).showOperationDetail(item);
    }

    public OperationModel parseDetail(JSONObject response){
        // The whole response object goes to the constructor, so the model reads its fields from
        // the top level.
        OperationModel item = new OperationModel(response);
        return item;
    }
}
