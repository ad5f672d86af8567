/*
 * Loads nurse system entries for one of two fragments. withId sets the parent id and the source
 * before the first request. Each response is parsed from its list key into NurseStepModel items,
 * and showResults picks the receiver by the target's runtime type: a NurseSystemFragment gets the
 * whole list through showList, while a NurseSystemNextListFragment gets it appended.
 */
package zj.health.zyyy.doctor.activitys.nurse.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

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

public class NruseSystemListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest request;

    public NruseSystemListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.nurse.system.list");
    }

    /**
     * Sets the parent id together with the hospital source; call it before requestFirstPage so
     * both go with the request.
     */
    public NruseSystemListTask withId(long id) {
        request.putParam("id", id);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    /**
     * First and next page run the same start call on the one request.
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

    public void showResults(ArrayList list) {
        // A target of any other type matches neither branch, so the parsed list is dropped without
        // an error.
        if (getTarget() instanceof NurseSystemFragment) {
            ((NurseSystemFragment) getTarget()).showList(list);
        } else if (getTarget() instanceof NurseSystemNextListFragment) {
            ((NurseSystemNextListFragment) getTarget()).appendItems(list);
        }
    }

    public ArrayList parseList(JSONObject jsonObject) {
        // optJSONArray gives null when list is absent or is not an array.
        JSONArray array = jsonObject.optJSONArray("list");
        ArrayList<NurseStepModel> list = new ArrayList<NurseStepModel>();
        ParseUtil.parseList(list, array, NurseStepModel.class);
        return list;
    }

}
