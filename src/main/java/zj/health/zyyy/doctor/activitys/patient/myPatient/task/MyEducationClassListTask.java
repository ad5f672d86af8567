/*
 * Pages through the doctor's education missions from "api.doctor.mission.list" and shows them in
 * MyEducationClassListFragment. This task puts no parameters on the request. Paging is fully
 * delegated to pageRequest. parse turns each page's "list" array into ListItemEducationClass
 * items, and handleResult passes them to the fragment's onResult.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MyEducationClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest pageRequest;
    public MyEducationClassListTask(Activity activity, Object target) {
        super(activity, target);
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.doctor.mission.list");
    }

    @Override
    public void requestFirstPage() {
        // requestFirstPage starts again from the first page; requestNextPage continues from the last one loaded.
        pageRequest.reset();
    }

    @Override
    public void requestNextPage() {
        pageRequest.start();
    }

    @Override
    public boolean isLastPage() {
        // The last-page answer comes only from pageRequest, not from the parsed items.
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseClasses(o);
    }

    @Override
    public void handleResult(Object data) {
        // The cast expects the list from parseClasses; any other value throws ClassCastException.
        showClasses((ArrayList<ListItemEducationClass>)data);
    }

    /**
     * The target must be a MyEducationClassListFragment, or the cast throws ClassCastException.
     */
    public void showClasses(ArrayList<ListItemEducationClass> list){
        ((MyEducationClassListFragment)getTarget()).onResult(list);
    }
    public ArrayList<ListItemEducationClass> parseClasses(JSONObject response){
        // optJSONArray yields null when "list" is absent, and that null is passed on to
        // ParseUtil.parseList.
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemEducationClass> list = new ArrayList<ListItemEducationClass>();
        ParseUtil.parseList(list, array, ListItemEducationClass.class);
        return list;
    }

}
