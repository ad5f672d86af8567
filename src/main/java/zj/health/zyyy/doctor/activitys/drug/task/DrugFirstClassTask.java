/*
 * Loads top-level drug classes page by page for DrugFirstClassListFragment. The fragment drives
 * paging through requestFirstPage, requestNextPage and isLastPage. Each response's "list" array is
 * parsed into DrugClassModel items and appended to the fragment.
 */
package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DrugFirstClassListFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through top-level drug classes; paging state lives in AppContextHttpPageRequest.
 */
public class DrugFirstClassTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    public DrugFirstClassTask(Activity activity, Object target){
        super(activity, target);
        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.drug.first.list");
    }

    @Override
    public void requestFirstPage() {
        // The first page goes through reset rather than start, unlike the single-request detail
        // tasks.
        request.reset();
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    /**
     * The target must be a DrugFirstClassListFragment, or this cast throws.
     */
    public void showList(ArrayList list) {
        ((DrugFirstClassListFragment) getTarget()).appendItems(list);
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        return parseClasses(jsonObject);
    }

    @Override
    public void handleResult(Object response) {
        // The response is the list that parse built, hence the raw cast.
        showList((ArrayList) response);
    }

    public ArrayList parseClasses(JSONObject object) {
        // optJSONArray returns null when "list" is absent, and that null is passed straight to
        // ParseUtil.parseList.
        JSONArray jsonArray = object.optJSONArray("list");
        ArrayList<DrugClassModel> drugClassModels = new ArrayList<DrugClassModel>();
        ParseUtil.parseList(drugClassModels, jsonArray, DrugClassModel.class);
        return drugClassModels;
    }
}
