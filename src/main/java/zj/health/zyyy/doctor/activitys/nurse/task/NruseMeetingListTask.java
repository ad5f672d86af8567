package zj.health.zyyy.doctor.activitys.nurse.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.nurse.NurseMeetingFragment;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Paged request for the meeting list; results go to a NurseMeetingFragment target.
 */
public class NruseMeetingListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public NruseMeetingListTask(Activity activity, Object target) {
        super(activity, target);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.nurse.meeting.list");
    }

    @Override
    public void refresh() {
        request.load();
    }

    @Override
    public void cancel() {
        request.cancelRequest();
    }

    @Override
    public boolean hasMore() {
        return request.hasMorePages();
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseList(jsonObject);
    }

    @Override
    public void onSuccess(Object o) {
        showResults((ArrayList) o);
    }

    /**
     * The target must be a NurseMeetingFragment or this cast throws ClassCastException.
     */
    public void showResults(ArrayList list) {
        ((NurseMeetingFragment) getTarget()).showItems(list);
    }

    /**
     * Items are read from the "list" array; if that key is absent optJSONArray returns null and
     * that null is what ParseUtil receives.
     */
    public ArrayList parseList(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("list");
        ArrayList<NurseStepModel> list = new ArrayList<NurseStepModel>();
        ParseUtil.parse(list, array, NurseStepModel.class);
        return list;
    }

}
