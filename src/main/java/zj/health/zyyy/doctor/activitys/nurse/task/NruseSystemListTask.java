package zj.health.zyyy.doctor.activitys.nurse.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.nurse.NurseSystemFragment;
import zj.health.zyyy.doctor.activitys.nurse.NurseSystemNextListFragment;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Paged request for system lists, shared by the top-level and next-level fragments.
 */
public class NruseSystemListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public NruseSystemListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.nurse.system.list");
    }

    /**
     * Sets the parent id together with the hospital source; call it before refresh so both go with
     * the request.
     */
    public NruseSystemListTask withId(long id) {
        request.add("id", id);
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
     * Dispatches by target type; a target of any other type gets no results at all.
     */
    public void showResults(ArrayList list) {
        if (getTarget() instanceof NurseSystemFragment) {
            ((NurseSystemFragment) getTarget()).showList(list);
        } else if (getTarget() instanceof NurseSystemNextListFragment) {
            ((NurseSystemNextListFragment) getTarget()).showItems(list);
        }
    }

    /**
     * Items are read from the "list" array; if that key is absent optJSONArray returns null and
     * that null is what ParseUtil receives.
     */
    public ArrayList parseList(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("list");
        ArrayList<NurseStepModel> list = new ArrayList<NurseStepModel>();
        ParseUtil.parse(list, array, NurseStepModel.class);
        return list;
    }

}
