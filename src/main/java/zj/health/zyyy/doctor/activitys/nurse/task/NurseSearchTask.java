/*
 * Searches nurses by name in pages and appends each page to a NurseSearchListFragment. withName
 * sets the name filter and the source, and requestFirstPage and requestNextPage start the same
 * request. Each response's arr array is parsed into NurseModel records rather than step models.
 */
package zj.health.zyyy.doctor.activitys.nurse.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.nurse.NurseSearchListFragment;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NurseSearchTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest request;

    public NurseSearchTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.nurse.searcher.list");
    }

    /**
     * Adds the name filter and the hospital source; call it before requestFirstPage so both go
     * with the request.
     */
    public NurseSearchTask withName(String name) {
        request.putParam("name", name);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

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
     * The target passed to the constructor must be a NurseSearchListFragment, or the cast inside
     * throws ClassCastException.
     */
    public void showResults(ArrayList list) {
        ((NurseSearchListFragment) getTarget()).appendItems(list);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        // optJSONArray returns null when arr is missing or is not an array; the list is created
        // empty, filled in place by ParseUtil.parseList with NurseModel as the type, and then
        // returned.
        JSONArray array = jsonObject.optJSONArray("arr");
        ArrayList<NurseModel> list = new ArrayList<NurseModel>();
        ParseUtil.parseList(list, array, NurseModel.class);
        return list;
    }

}
