/*
 * Loads the user's discussion groups one page at a time from "api.contact.discussion.list" and
 * shows them in a GroupListActivity. requestFirstPage resets the AppContextHttpPageRequest and
 * requestNextPage continues it. Both set the refreshing flag first, and onStart and handleMessage
 * read that flag, so the superclass progress display runs only for a first-page load. parse maps
 * the response's "list" array to ListItemGroupModel entries, and handleResult passes them to
 * showGroups. Call withSource before the first request.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListActivity;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class GroupListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * This flag is true while the first page is loading and false while a later page is loading.
     * It starts true, so a load that begins before either request method has been called also
     * shows progress.
     */
    private boolean refreshing = true;
    private AppContextHttpPageRequest request;

    public GroupListTask(Activity target, Object host) {
        super(target, host);
        request = new AppContextHttpPageRequest(target, this);
        request.setApiName("api.contact.discussion.list");
    }

    public GroupListTask withSource() {
        // Concatenation sends the hospital id as text, so 12 becomes "12".
        request.putParam("source", HospitalConfig.getId() + "");
        return this;
    }

    @Override
    public void requestFirstPage() {
        // The flag has to be set before the request so that onStart, called when the request
        // starts, sees the right mode.
        refreshing = true;
        request.reset();
    }

    @Override
    public void requestNextPage() {
        // Clearing the flag before start keeps onStart and handleMessage from touching the
        // progress display while a further page loads.
        refreshing = false;
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    // Only a refresh shows the progress; loading further pages does not.
    @Override
    public void onStart() {
        if (refreshing) {
            super.onStart();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Only dismissed when it was shown, matching onStart.
        if (refreshing) {
            super.handleMessage(msg);
        }
    }

    public void showList(ArrayList models) {
        GroupListActivity target = (GroupListActivity) getTarget();
        target.showGroups(models);
    }

    public ArrayList parseList(JSONObject result) {
        return parseGroupList(result);
    }

    public ArrayList parseGroupList(JSONObject result) {
        // optJSONArray gives null when "list" is missing or is not an array.
        JSONArray listObj = result.optJSONArray("list");
        ArrayList groups = new ArrayList();
        ParseUtil.parseList(groups, listObj, ListItemGroupModel.class);
        return groups;
    }

    @Override
    public Object parse(JSONObject result) {
        return parseList(result);
    }

    @Override
    public void handleResult(Object data) {
        // This cast depends on parse returning an ArrayList.
        showList((ArrayList) data);
    }
}
