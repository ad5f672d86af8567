/*
 * Loads the message history of one discussion group page by page from
 * "api.contact.discussion.message.detail" and passes each page to a GroupMessageActivity.
 * setTargetId must run first; it stores the id in the targetId field and also sends it to the
 * server. The refreshing flag, set by requestFirstPage and requestNextPage, limits the superclass
 * progress display to first-page loads, the same way GroupListTask does. A custom RequestToast
 * shows every error message, and for code 66 it also deletes the group's stored messages for the
 * current user.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;
import zj.health.zyyy.doctor.util.Toaster;

public class GroupMessageDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * This flag is true for a first-page load and false for later pages, and onStart and
     * handleMessage read it. It starts true, so the first load shows progress.
     */
    private boolean refreshing = true;
    private AppContextHttpPageRequest request;

    /**
     * This field is package-private so that the state helper in this package can save and restore
     * it. The toast handler reads it to know which group's messages to delete.
     */
    long targetId;

    public GroupMessageDetailTask(Activity target, Object host) {
        super(target, host);
        request = new AppContextHttpPageRequest(target, this);
        request.setApiName("api.contact.discussion.message.detail");
        request.setRequestToast(new RequestToast() {
            @Override
            public void showToast(Activity target, int code, String... msg) {
                switch (code) {
                    // The group no longer exists: drop its stored messages.
                    case 66:
                        Toaster.showToast(target,msg[0]);
                        // The activity passed in as the target is used as the Context for the
                        // database call.
                        Context context = (Context) getTarget();
                        // Only the messages for this group and for the user name held in AppConfig
                        // are removed.
                        DiscussionGroupDB.DeleteNewsByTarget(context, targetId, AppConfig.getInstance(context).getUserName());
                        break;
                    default:
                        // For every code other than 66, the first message string is shown and no
                        // local data changes.
                        Toaster.showToast(target,msg[0]);
                }
            }
        });
    }

    /**
     * The id is stored in the field for the toast handler and for state saving, and it is also
     * sent to the server as "target".
     */
    public GroupMessageDetailTask setTargetId(long targetId) {
        this.targetId = targetId;
        request.putParam("target", targetId);
        request.putParam("source", HospitalConfig.getId() + "");
        return this;
    }


    @Override
    public void requestFirstPage() {
        // Set before refresh so that onStart shows the dialog for a reload only.
        refreshing = true;
        request.reset();
    }

    @Override
    public void requestNextPage() {
        // Clearing the flag before start keeps the progress display hidden while a later page
        // loads.
        refreshing = false;
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    @Override
    public void onStart() {
        if (refreshing) {
            super.onStart();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (refreshing) {
            super.handleMessage(msg);
        }
    }


    public void showList(ArrayList models) {
        GroupMessageActivity target = (GroupMessageActivity) getTarget();
        target.setMessages(models);

    }

    public ArrayList parseList(JSONObject result) {
        // optJSONArray returns null when "list" is absent or is not an array.
        JSONArray listObj = result.optJSONArray("list");
        ArrayList groups = new ArrayList();
        ParseUtil.parseList(groups, listObj, InstantMessagingModel.class);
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
