/*
 * Fetches one check record from "api.check.record.detail" and shows it in
 * OperationRecordDetailActivity. withIdTypeAndName puts the three lookup fields on the paged
 * request. requestFirstPage then sends them. parseDetail builds one OperationRecordModel from the
 * response's "obj" node, and handleResult passes it to the activity's showRecord.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.OperationRecordModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class OperationRecordDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;
    public OperationRecordDetailTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.check.record.detail");
    }

    /**
     * Returns this task for chaining; sends "content_id", "type" and "check_name", all needed
     * before requestFirstPage.
     */
    public OperationRecordDetailTask withIdTypeAndName(long id,String type, String name){
        pageRequest.putParam("content_id",id);
        pageRequest.putParam("type",type);
        pageRequest.putParam("check_name",name);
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
        // This is passed through from pageRequest, even though only one record is parsed per
        // response.
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseDetail (o);
    }

    @Override
    public void handleResult(Object data) {
        // A single OperationRecordModel is expected here; any other value throws
        // ClassCastException.
        showDetail((OperationRecordModel) data);
    }

    /**
     * The target must be an OperationRecordDetailActivity, or the cast throws ClassCastException.
     */
    public void showDetail(OperationRecordModel item){
        ((OperationRecordDetailActivity)getTarget()).showRecord(item);
    }

    public OperationRecordModel parseDetail(JSONObject o){
        // optJSONObject yields null when "obj" is missing, and that null is handed to the
        // OperationRecordModel constructor.
        JSONObject node = o.optJSONObject("obj");
        OperationRecordModel item = new OperationRecordModel(node);
        return item;
    }
}
