/*
 * Loads the members of one discussion group page by page from "api.contact.discussion.member.list"
 * and passes each page to a GroupListUserActivity. setGroupId supplies the group id and the
 * hospital id and must come before the first request. requestFirstPage resets the
 * AppContextHttpPageRequest and requestNextPage continues it. parse maps the response's "list"
 * array to ListItemContactModel entries, and handleResult hands them to setItems.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class GroupUserListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;
    /**
     * This field is public and mutable, but the constructor reads it once, so a change only
     * affects tasks built afterwards.
     */
    public static String memberListApi = "api.contact.discussion.member.list";

    public GroupUserListTask(Activity target, Object host) {
        super(target, host);
        request = new AppContextHttpPageRequest(target, this);
        request.setApiName(memberListApi);
    }

    public GroupUserListTask setGroupId(long groupId) {
        // The group id is sent as "id", and the hospital id is sent as text under "source".
        request.putParam("id", groupId);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public void requestFirstPage() {
        request.reset();
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    public void showList(ArrayList models) {
        // The cast throws ClassCastException if the target is not a GroupListUserActivity.
        GroupListUserActivity target = (GroupListUserActivity) getTarget();
        target.setItems(models);
    }

    public ArrayList parseList(JSONObject result) {
        return parseContactList(result);
    }

    public ArrayList parseContactList(JSONObject result) {
        // optJSONArray returns null when "list" is missing or is not an array.
        JSONArray listObj = result.optJSONArray("list");
        ArrayList groups = new ArrayList();
        ParseUtil.parseList(groups, listObj, ListItemContactModel.class);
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
