package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.OperationAppiontmentModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Fetches one appointment detail through the paged adapter, although the result is a single model.
 */
public class OperationAppiontmentDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest pageRequest;
    public OperationAppiontmentDetailTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppHttpPageRequest(activity,this);
        pageRequest.setApiName("api.operation.appiontment.detail");
    }

    /**
     * Returns this task for chaining; the id is sent under "content_id", not "id".
     */
    public OperationAppiontmentDetailTask withIdAndType(long id, String type){
        pageRequest.putParam("content_id",id);
        pageRequest.putParam("type",type);
        return this;
    }

    @Override
    public void refresh() {
        // Refresh resets the paging state and sends the request again.
        pageRequest.resetAndRequest();
    }

    @Override
    public void loadMore() {
        pageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return pageRequest.hasMore();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseDetail(o);
    }

    @Override
    public void onResponse(Object data) {
        // The cast matches the single model that parseDetail returns.
        showDetail((OperationAppiontmentModel) data);
    }

    /**
     * The target must be an OperationAppiontmentDetailActivity, or this cast throws
     * ClassCastException.
     */
    public void showDetail(OperationAppiontmentModel item){
        ((OperationAppiontmentDetailActivity)getTarget()).showAppiontmentDetail(item);
    }

    public OperationAppiontmentModel parseDetail(JSONObject response){
        // The detail sits under "obj"; when it is missing, null is passed to the model
        // constructor.
        JSONObject node = response.optJSONObject("obj");
        OperationAppiontmentModel item = new OperationAppiontmentModel(node);
        return item;
    }
}
