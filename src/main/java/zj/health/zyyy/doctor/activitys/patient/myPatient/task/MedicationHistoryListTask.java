/*
 * Pages through a user's medication history from "api.user.medication.history.list" and shows it
 * in MedicationHistoryListFragment. withId sets "id" on the single pageRequest that the
 * constructor creates. requestFirstPage, requestNextPage and isLastPage all delegate to that same
 * pageRequest. Each page's "list" array becomes MedicationHistoryModel items, which handleResult
 * passes to the fragment's onResult.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.MedicationHistoryModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MedicationHistoryListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MedicationHistoryListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;

    public MedicationHistoryListTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity, this);
        pageRequest.setApiName("api.user.medication.history.list");
    }

    /**
     * Returns this task for chaining; "id" stays in the request for later requestNextPage calls.
     */
    public MedicationHistoryListTask withId(long id) {
        pageRequest.putParam("id", id);
        return this;
    }

    @Override
    public void requestFirstPage() {
        // requestFirstPage resets the page position before requesting; requestNextPage fetches the next page with
        // the same parameters.
        pageRequest.reset();
    }

    @Override
    public void requestNextPage() {
        pageRequest.start();
    }

    @Override
    public boolean isLastPage() {
        // This comes straight from pageRequest; the size of the parsed list plays no part in it.
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseMedications(o);
    }

    @Override
    public void handleResult(Object data) {
        // The value from parseMedications is expected here. Any other type throws
        // ClassCastException at this cast.
        showMedications((ArrayList<MedicationHistoryModel>) data);
    }

    /**
     * The target must be a MedicationHistoryListFragment, or the cast throws ClassCastException.
     */
    public void showMedications(ArrayList<MedicationHistoryModel> list) {
        ((MedicationHistoryListFragment) getTarget()).onResult(list);
    }

    public ArrayList<MedicationHistoryModel> parseMedications(JSONObject o) {
        // A missing "list" key gives a null array from optJSONArray, which is handed to
        // ParseUtil.parseList as is.
        JSONArray array = o.optJSONArray("list");
        ArrayList<MedicationHistoryModel> list = new ArrayList<MedicationHistoryModel>();
        ParseUtil.parseList(list, array, MedicationHistoryModel.class);
        return list;
    }
}
