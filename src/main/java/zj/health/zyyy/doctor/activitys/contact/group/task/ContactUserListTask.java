/*
 * Loads the members of a contact group one page at a time from the "api.contact.group.member.list"
 * endpoint and hands each page to a GroupListAddActivity. The constructor builds an
 * AppContextHttpPageRequest, and the list-pager methods forward to it. parse turns the response's
 * "list" array into ListItemContactModel entries, and handleResult passes that list to
 * showContacts. Call withSource before the first request so that the hospital id is sent with it.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListAddActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactUserListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;
    /**
     * This field is public and mutable. The constructor reads it once, so changing it only affects
     * tasks built after the change.
     */
    public static String memberListApi = "api.contact.group.member.list";

    public ContactUserListTask(Activity target, Object host) {
        super(target, host);
        request = new AppContextHttpPageRequest(target, this);
        request.setApiName(memberListApi);
    }

    public ContactUserListTask withSource() {
        // String concatenation turns the id into text; an id of 12 is sent as "12".
        request.putParam("source", HospitalConfig.getId() + "");
        return this;
    }

    @Override
    public void requestFirstPage() {
        // The first page goes through reset and later pages go through start, so the request
        // object holds the paging state.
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
        // The cast throws ClassCastException if this task was built with any other kind of
        // activity as its target.
        GroupListAddActivity target = (GroupListAddActivity) getTarget();
        target.showContacts(models);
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
        // This cast relies on parse returning an ArrayList, so the two methods must be changed
        // together.
        showList((ArrayList) data);
    }
}
