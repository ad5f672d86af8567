/*
 * Fetches the paged list of doctor positions and hands each parsed page to whichever activity
 * created the task. The first page goes through request.reset() and later pages through start(),
 * and isLastPage defers to the request. parse turns the "list" array into ListItemPosition
 * objects, and handleResult passes them to showPositions.
 */
package zj.health.zyyy.doctor.activitys.askonline.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorApplyActivity;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemPosition;
import zj.health.zyyy.doctor.activitys.user.UserPositionActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DoctorPositionListTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    /**
     * Loads the list of selectable doctor positions for UserPositionActivity or
     * AskOnlineDoctorApplyActivity, which the target must be.
     */
    public DoctorPositionListTask(Activity activity,
            Object target) {
        super(activity, target);

        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.zsht.yhwd.doctor.position.list");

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
    public Object parse(JSONObject response) {
        return parsePositions(response);
    }

    @Override
    public void handleResult(Object resopnseData) {
        showPositions((ArrayList) resopnseData);
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    /**
     * Only AskOnlineDoctorApplyActivity is tested for. Any other target is cast to
     * UserPositionActivity, so a target of a third type throws ClassCastException.
     */
    public void showPositions(ArrayList positions) {
        if (getTarget() instanceof AskOnlineDoctorApplyActivity)
            ((AskOnlineDoctorApplyActivity) getTarget()).showPositions(positions);
        else
            ((UserPositionActivity) getTarget()).showPositions(positions);
    }

    /**
     * A fresh list is built for each response, so each showPositions call receives only that
     * response's items.
     */
    public ArrayList parsePositions(JSONObject js) {
        JSONArray jr = js.optJSONArray("list");

        ArrayList positions = new ArrayList();

        ParseUtil.parseList(positions, jr, ListItemPosition.class);

        return positions;
    }
}
