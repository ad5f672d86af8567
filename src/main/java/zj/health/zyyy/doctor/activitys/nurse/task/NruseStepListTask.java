/*
 * Loads pages of nurse step entries for a NurseStepFragment from the searcher list API. Callers
 * may chain withSource after construction to add the source parameter. Each response is then
 * parsed from its arr key into NurseStepModel items, which are appended to the fragment.
 */
package zj.health.zyyy.doctor.activitys.nurse.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.nurse.NurseStepFragment;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NruseStepListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest request;

    public NruseStepListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.critillness.searcher.list");
    }

    /**
     * Adds the hospital source parameter; call it before requestFirstPage so the first load
     * carries it.
     */
    public NruseStepListTask withSource() {
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    /**
     * Same start call as requestNextPage; which page gets fetched is decided by the request
     * object.
     */
    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        return parseList(jsonObject);
    }

    @Override
    public void handleResult(Object o) {
        showResults((ArrayList) o);
    }

    /**
     * The target given to the constructor must be a NurseStepFragment, or the cast inside throws
     * ClassCastException.
     */
    public void showResults(ArrayList list) {
        ((NurseStepFragment) getTarget()).appendItems(list);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        // Unlike the meeting and system tasks, this response keeps its items under arr;
        // optJSONArray yields null when the key is missing or is not an array.
        JSONArray array = jsonObject.optJSONArray("arr");
        ArrayList<NurseStepModel> list = new ArrayList<NurseStepModel>();
        ParseUtil.parseList(list, array, NurseStepModel.class);
        return list;
    }

}
