/*
 * Runs a paged keyword search over drugs for DrugSearchListFragment. The keyword is set with
 * setKeyword before paging starts. requestFirstPage resets paging and requestNextPage fetches the
 * next page. Each response's "list" array becomes DrugClassModel items appended to the fragment.
 */
package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DrugSearchListFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DrugSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    public DrugSearchListTask(Activity activity, Object target){
        super(activity, target);
        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.drug.search");
    }

    /**
     * Sets the keyword parameter sent with each page request and returns this for chaining.
     */
    public DrugSearchListTask setKeyword(String value) {
        request.putParam("keyword",value);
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
        request.reset();
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        // Delegates to the page request, which tracks how far paging has got.
        return request.isLastPage();
    }

    /**
     * The target must be a DrugSearchListFragment, or this cast throws.
     */
    public void showList(ArrayList list) {
        ((DrugSearchListFragment) getTarget()).appendItems(list);
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        return parseResults(jsonObject);
    }

    @Override
    public void handleResult(Object response) {
        showList((ArrayList) response);
    }

    public ArrayList parseResults(JSONObject object) {
        // Results reuse DrugClassModel, so each hit carries an id, a name and a relation_id like a
        // class entry.
        JSONArray jsonArray = object.optJSONArray("list");
        ArrayList<DrugClassModel> drugClassModels = new ArrayList<DrugClassModel>();
        ParseUtil.parseList(drugClassModels, jsonArray, DrugClassModel.class);
        return drugClassModels;
    }

}
