/*
 * Adds users to an existing discussion group by sending a JSON array of users and the group id to
 * "api.contact.discussion.member.add". When the call succeeds, the GroupListAddUserActivity target
 * finishes with a result. Call setParams before requestFirstPage or requestNextPage; both send the
 * same request. The task shows a loading dialog from onStart and closes it in handleMessage. parse
 * always returns an empty string, so handleResult uses it only as a signal that the call
 * succeeded.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class GroupListMemberAddTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;
    /**
     * This dialog is created once per task and reused on every send.
     */
    protected Dialog progressDialog;

    public GroupListMemberAddTask(Activity target, Object host) {
        super(target, host);
        request = new AppHttpRequest(target, this);
        request.setApiName("api.contact.discussion.member.add");
        progressDialog = DialogHelper.createLoadingDialog(target);

    }

    /**
     * users goes into "list", groupId goes into "id", and the hospital id goes into "source" as
     * text.
     */
    public GroupListMemberAddTask setParams(JSONArray users, long groupId) {
        request.putParam("list", users);
        request.putParam("id", groupId);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void onStart() {
        // If the dialog is still up from a previous send, it is dismissed first and then shown
        // again.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }
    }

    @Override
    public boolean isLastPage() {
        // Always returns false, so the pager never treats this single-shot task as done.
        return false;
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public void handleMessage(Message msg) {
        // This handler only closes the task's own dialog and never calls the superclass.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void onAddSuccess(String result) {
        ((GroupListAddUserActivity)getTarget()).finishWithResult();
    }

    public String parseResult(JSONObject result) {
        return parseString(result);
    }

    public String parseString(JSONObject result) {
        // Always returns "", and nothing from the response is read.
        return "";
    }

    @Override
    public Object parse(JSONObject result) {
        return parseResult(result);
    }

    @Override
    public void handleResult(Object data) {
        onAddSuccess((String) data);
    }
}
