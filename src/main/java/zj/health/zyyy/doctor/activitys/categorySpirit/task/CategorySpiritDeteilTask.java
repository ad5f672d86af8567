/*
 * Fetches the detail of one category entry from the psychiatricDiscriminantCriteria API and shows
 * it on a CatagorySpiritDetailActivity. The caller sets classId and then calls requestFirstPage to
 * start the request. parse turns the response's "model" object into a CategorySpiritModel, and
 * handleResult casts the object it receives back to that type and passes it to the target
 * activity's showDetail.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.categorySpirit.CatagorySpiritDetailActivity;
import zj.health.zyyy.doctor.activitys.categorySpirit.model.CategorySpiritModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class CategorySpiritDeteilTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    @Override
    public Object parse(JSONObject response) {
        return parseModel(response);
    }

    @Override
    public void handleResult(Object model) {
        showModel((CategorySpiritModel) model);
    }

    /**
     * The target must be a CatagorySpiritDetailActivity, because showModel casts it and any other
     * type throws ClassCastException.
     */
    public CategorySpiritDeteilTask(Activity activity, Object target) {
        super(activity, target);

        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.hzpt.shiqi.psychiatricDiscriminantCriteria");

    }

    /**
     * Call before requestFirstPage so classId is sent with the request; returns this for chaining.
     */
    public CategorySpiritDeteilTask setClassId(int classId){
        request.putParam("classId", classId);
        return this;
    }
    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void requestNextPage() {
        request.cancel();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    public void showModel(CategorySpiritModel item) {
        CatagorySpiritDetailActivity activity = (CatagorySpiritDetailActivity) getTarget();
        activity.showDetail(item);
    }

    /**
     * optJSONObject returns null when "model" is absent, and the model constructor then throws
     * NullPointerException on that null.
     */
    public CategorySpiritModel parseModel(JSONObject response) {

        JSONObject array = response.optJSONObject("model");
        return new CategorySpiritModel(array);
    }

}
