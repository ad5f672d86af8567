/*
 * Pages through the drug classes under one parent class for DrugNextClassListFragment.
 * setClassAndRelation must be called first so both ids go with every page request. The fragment
 * then drives paging, and each response is parsed into DrugClassModel items and appended. Parsing
 * also passes the response's flag to the fragment.
 */
package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DrugNextClassListFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DrugNextClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    public DrugNextClassListTask(Activity activity, Object target){
        super(activity, target);
        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.drug.second.list");
    }

    /**
     * Sets both parameters sent with each page request and returns this so it can be chained
     * before the first request.
     */
    public DrugNextClassListTask setClassAndRelation(long classId, long relationId){
        request.putParam("class_id", classId);
        request.putParam("relation_id", relationId);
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
        // reset begins paging for the first page, and requestNextPage uses start for each later
        // page.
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
     * The cast fails unless the target is a DrugNextClassListFragment; parseClasses makes the same
     * cast to set the flag.
     */
    public void showList(ArrayList list) {
        ((DrugNextClassListFragment) getTarget()).appendItems(list);
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        return parseClasses(jsonObject);
    }

    @Override
    public void handleResult(Object response) {
        showList((ArrayList) response);
    }

    /**
     * The flag is handed to the fragment before the list is returned, so it is already set when
     * appendItems runs; -1 means the response had no flag.
     */
    public ArrayList parseClasses(JSONObject object) {
        // A missing "list" array gives null, which is handed to ParseUtil.parseList unchanged.
        JSONArray jsonArray = object.optJSONArray("list");
        int flag = object.optInt("flag", -1);

        ((DrugNextClassListFragment)getTarget()).setFlag(flag);
        ArrayList<DrugClassModel> drugClassModels = new ArrayList<DrugClassModel>();
        ParseUtil.parseList(drugClassModels, jsonArray, DrugClassModel.class);
        return drugClassModels;
    }
}
