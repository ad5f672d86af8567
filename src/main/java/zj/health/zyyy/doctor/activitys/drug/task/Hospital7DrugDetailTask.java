/*
 * Fetches one drug record for a class id and passes it to the Hospital7DrugDetail screen. After
 * setClassId, requestFirstPage starts the single request. parse wraps the "model" object in a
 * Hospital7DetailModel, and handleResult hands it to showDetail. There is only one page:
 * requestNextPage does nothing and isLastPage is false.
 */
package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.Hospital7DrugDetail;
import zj.health.zyyy.doctor.activitys.drug.model.Hospital7DetailModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class Hospital7DrugDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public Hospital7DrugDetailTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.hzpt.shiqi.drug");
    }

    /**
     * The id is sent under the key "classId"; set it before requestFirstPage.
     */
    public Hospital7DrugDetailTask setClassId(int classId){
        request.putParam("classId", classId);
        return this;
    }

    @Override
    public int getLoadingTextResId() {
        return 0;
    }

    @Override
    public int getRequestType() {
        return -1;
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

    public void showDetail(Hospital7DetailModel model) {
        ((Hospital7DrugDetail)getTarget()).showDetail(model);
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        return parseDetail(jsonObject);
    }

    @Override
    public void handleResult(Object response) {
        // The response is the model that parseDetail built.
        showDetail((Hospital7DetailModel) response);
    }

    public Hospital7DetailModel parseDetail(JSONObject object) {
        // Only the nested "model" object is read, and the other top-level keys are ignored.
        JSONObject detailObject = object.optJSONObject("model");

        return new Hospital7DetailModel(detailObject);
    }

}
