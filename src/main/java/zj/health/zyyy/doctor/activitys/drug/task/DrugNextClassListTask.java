package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DrugNextClassListFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Pages through the classes under one parent class.
 */
public class DrugNextClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public DrugNextClassListTask(Activity activity, Object target){
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.drug.second.list");
    }

    /**
     * Both ids are sent with every page request, so set them before load.
     */
    public DrugNextClassListTask setClassAndRelation(long classId, long relationId){
        request.add("class_id", classId);
        request.add("relation_id", relationId);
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
        ((DrugNextClassListFragment) getTarget()).onLoadFinish(list);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseClasses(jsonObject);
    }

    @Override
    public void onSuccess(Object response) {
        showList((ArrayList) response);
    }

    /**
     * The flag is handed to the fragment before the list is returned, so it is already set when
     * onLoadFinish runs; -1 means the response had no flag.
     */
    public ArrayList parseClasses(JSONObject object) {
        JSONArray jsonArray = object.optJSONArray("list");
        int flag = object.optInt("flag", -1);

        ((DrugNextClassListFragment)getTarget()).setFlag(flag);
        ArrayList<DrugClassModel> drugClassModels = new ArrayList<DrugClassModel>();
        ParseUtil.parseList(drugClassModels, jsonArray, DrugClassModel.class);
        return drugClassModels;
    }
}
