/*
 * Fetches one operation bed record from "api.operation.bed.detail" and shows it in
 * OperationBedDetailActivity. withIdAndType puts "content_id" and "type" on the paged request
 * before the first call. parseDetail builds one OperationBedModel from the response's "obj" node,
 * and handleResult passes that model to showBedDetail.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.OperationBedModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationBedDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class OperationBedDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;
    public OperationBedDetailTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.operation.bed.detail");
    }

    /**
     * The id goes out as "content_id", alongside "type". The method returns this task so it can be
     * chained before requestFirstPage.
     */
    public OperationBedDetailTask withIdAndType(long id, String type){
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
        // A single model is expected here, not a list; any other value throws ClassCastException.
        showDetail((OperationBedModel) data);
    }

    /**
     * The target must be an OperationBedDetailActivity, or the cast throws ClassCastException.
     */
    public void showDetail(OperationBedModel item){
        ((OperationBedDetailActivity)getTarget()).showBedDetail(item);
    }

    public OperationBedModel parseDetail(JSONObject response){
        // A missing "obj" node gives null from optJSONObject, and that null is passed to the
        // OperationBedModel constructor.
        JSONObject node = response.optJSONObject("obj");
        OperationBedModel item = new OperationBedModel(node);
        return item;
    }
}
