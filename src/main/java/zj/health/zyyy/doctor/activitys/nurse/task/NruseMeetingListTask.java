/*
 * Loads pages of nurse meeting entries and appends them to a NurseMeetingFragment. The constructor
 * creates one paged request for the meeting list API with this object as its callback. parse turns
 * each response into NurseStepModel items, and handleResult passes the parsed list on to the
 * fragment.
 */
package zj.health.zyyy.doctor.activitys.nurse.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.nurse.NurseMeetingFragment;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NruseMeetingListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest request;

    public NruseMeetingListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.nurse.meeting.list");
    }

    /**
     * First and next page both just start the same request, so which page gets fetched is left to
     * that request object.
     */
    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        return parseList(jsonObject);
    }

    @Override
    public void handleResult(Object o) {
        showResults((ArrayList) o);
    }

    /**
     * The target given to the constructor must be a NurseMeetingFragment, or the cast inside
     * throws ClassCastException.
     */
    public void showResults(ArrayList list) {
        ((NurseMeetingFragment) getTarget()).appendItems(list);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        // Items are read from the list key; optJSONArray gives null when the key is absent or is
        // not an array.
        JSONArray array = jsonObject.optJSONArray("list");
        ArrayList<NurseStepModel> list = new ArrayList<NurseStepModel>();
        ParseUtil.parseList(list, array, NurseStepModel.class);
        return list;
    }

}
