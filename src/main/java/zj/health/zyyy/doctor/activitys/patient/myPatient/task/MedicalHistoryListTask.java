/*
 * Pages through a user's disease history from "api.user.disease.history.list" and shows it in
 * MedicalHistoryFragment. withId puts "id" on the shared pageRequest. The two paging calls and
 * isLastPage all go through that same pageRequest. Each response's "list" array is parsed into
 * ListItemMedicalHistory items and handed to the fragment's showHistory.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemMedicalHistory;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalHistoryFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MedicalHistoryListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;
    public MedicalHistoryListTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.user.disease.history.list");
    }
    /**
     * Returns this task for chaining; set "id" before the first requestFirstPage so every page uses it.
     */
    public MedicalHistoryListTask withId(long id){
        pageRequest.putParam("id",id);
        return this;
    }

    @Override
    public void requestFirstPage() {
        // requestFirstPage resets paging and asks for the first page again; requestNextPage keeps the current
        // position.
        pageRequest.reset();
    }

    @Override
    public void requestNextPage() {
        pageRequest.start();
    }

    @Override
    public boolean isLastPage() {
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseHistory(o);
    }

    @Override
    public void handleResult(Object data) {
        // The cast expects the ArrayList that parseHistory builds; any other value throws
        // ClassCastException.
        showHistory((ArrayList<ListItemMedicalHistory>) data);
    }

    /**
     * The target given to the constructor must be a MedicalHistoryFragment, or this cast throws
     * ClassCastException.
     */
    public void showHistory(ArrayList<ListItemMedicalHistory> list){
        ((MedicalHistoryFragment)getTarget()).showHistory(list);
    }
    public ArrayList<ListItemMedicalHistory> parseHistory(JSONObject o){
        // optJSONArray yields null when "list" is missing or not an array, and that null goes to
        // ParseUtil.parseList unchanged.
        JSONArray array = o.optJSONArray("list");
        ArrayList<ListItemMedicalHistory> list = new ArrayList<ListItemMedicalHistory>();
        ParseUtil.parseList(list, array, ListItemMedicalHistory.class);
        return list;
    }
}
