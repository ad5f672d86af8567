package zj.health.zyyy.doctor.activitys.nurse.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.nurse.NurseStepFragment;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Paged request for the step list; results go to a NurseStepFragment target.
 */
public class NruseStepListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public NruseStepListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.critillness.searcher.list");
    }

    /**
     * Adds the hospital source parameter; call it before refresh so the first load carries it.
     */
    public NruseStepListTask withSource() {
        request.add("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public void refresh() {
        request.load();
    }

    @Override
    public void cancel() {
        request.cancelRequest();
    }

    @Override
    public boolean hasMore() {
        return request.hasMorePages();
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseList(jsonObject);
    }

    @Override
    public void onSuccess(Object o) {
        showResults((ArrayList) o);
    }

    /**
     * The target must be a NurseStepFragment or this cast throws ClassCastException.
     */
    public void showResults(ArrayList list) {
        ((NurseStepFragment) getTarget()).showItems(list);
    }

    /**
     * This endpoint's items are under "arr", not "list" as in the system and meeting tasks.
     */
    public ArrayList parseList(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("arr");
        ArrayList<NurseStepModel> list = new ArrayList<NurseStepModel>();
        ParseUtil.parse(list, array, NurseStepModel.class);
        return list;
    }

}
