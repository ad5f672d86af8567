package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DrugSearchListFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through drug search results, parsed with the same model as the class lists.
 */
public class DrugSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public DrugSearchListTask(Activity activity, Object target){
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.drug.search");
    }

    /**
     * The keyword stays in the request for every later page.
     */
    public DrugSearchListTask setKeyword(String value) {
        request.add("keyword",value);
        return this;
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getLimit() {
        return -1;
    }

    @Override
    public void load() {
        // Begins at page one so a new search does not keep the previous pages.
        request.requestFirstPage();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        return request.hasNextPage();
    }

    public void showList(ArrayList list) {
        ((DrugSearchListFragment) getTarget()).onLoadFinish(list);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseResults(jsonObject);
    }

    @Override
    public void onSuccess(Object response) {
        showList((ArrayList) response);
    }

    public ArrayList parseResults(JSONObject object) {
        JSONArray jsonArray = object.optJSONArray("list");
        ArrayList<DrugClassModel> drugClassModels = new ArrayList<DrugClassModel>();
        ParseUtil.parseList(drugClassModels, jsonArray, DrugClassModel.class);
        return drugClassModels;
    }

}
