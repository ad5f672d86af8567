/*
 * Pages through a doctor's operation records from "api.doctor.operation.record" and shows them in
 * OperationListFragment. withId puts "id" on the shared pageRequest. The two paging calls and
 * isLastPage delegate to that pageRequest. Each page's "arr" array is parsed into
 * ListItemOperation items, and handleResult passes them to the fragment's onResult.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemOperation;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class OperationRecordListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;
    public OperationRecordListTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.doctor.operation.record");
    }

    /**
     * Returns this task for chaining; set "id" before the first requestFirstPage.
     */
    public OperationRecordListTask withId(long id){
        pageRequest.putParam("id",id);
        return this;
    }
    @Override
    public void requestFirstPage() {
        // requestFirstPage resets to the first page; requestNextPage requests the next page.
        pageRequest.reset();
    }

    @Override
    public void requestNextPage() {
        pageRequest.start();
    }

    @Override
    public boolean isLastPage() {
        // The answer comes from pageRequest, not from how many records parseRecords found.
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseRecords(o);
    }

    @Override
    public void handleResult(Object data) {
        // The cast expects the list from parseRecords; any other value throws ClassCastException.
        showRecords((ArrayList<ListItemOperation>)data);
    }


    /**
     * The target must be an OperationListFragment, or the cast throws ClassCastException.
     */
    public void showRecords(ArrayList<ListItemOperation> list){
        ((OperationListFragment)getTarget()).onResult(list);
    }
    public ArrayList<ListItemOperation> parseRecords(JSONObject o){
        // This response keeps its items under "arr", not the "list" key the other list tasks read.
        // A missing "arr" gives a null array, which is passed to ParseUtil.parseList unchanged.
        JSONArray array = o.optJSONArray("arr");
        ArrayList<ListItemOperation> list = new ArrayList<ListItemOperation>();
        ParseUtil.parseList(list,array,ListItemOperation.class);
        return list;
    }
}
