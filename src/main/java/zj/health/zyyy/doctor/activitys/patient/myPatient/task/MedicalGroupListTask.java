/*
 * Pages through the medical group list from "api.get.medical.group.list" for
 * MedicalGroupListFragment. This task adds no request parameters of its own. parse turns each
 * page's "list" array into ListItemNameModel items, and handleResult passes them to the fragment's
 * onResult. The target must be that fragment, or the cast in showGroups throws.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalGroupListFragment;
import zj.health.zyyy.doctor.model.ListItemNameModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MedicalGroupListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;
    public MedicalGroupListTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.get.medical.group.list");
    }

    @Override
    public void requestFirstPage() {
        // requestFirstPage restarts from the first page; requestNextPage appends the next one.
        pageRequest.reset();
    }

    @Override
    public void requestNextPage() {
        pageRequest.start();
    }

    @Override
    public boolean isLastPage() {
        // This is decided by pageRequest, not by how many items parseGroups returned.
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseGroups(o);
    }

    @Override
    public void handleResult(Object data) {
        // The cast expects the list built by parseGroups; any other value throws
        // ClassCastException.
        showGroups((ArrayList<ListItemNameModel>) data);
    }

    public void showGroups(ArrayList<ListItemNameModel> list){
        ((MedicalGroupListFragment)getTarget()).onResult(list);
    }
    public ArrayList<ListItemNameModel> parseGroups(JSONObject o){
        // A missing "list" gives a null array, which is passed to ParseUtil.parseList unchanged.
        JSONArray array = o.optJSONArray("list");
        ArrayList<ListItemNameModel> list = new ArrayList<ListItemNameModel>();
        ParseUtil.parseList(list, array, ListItemNameModel.class);
        return list;
    }
}
