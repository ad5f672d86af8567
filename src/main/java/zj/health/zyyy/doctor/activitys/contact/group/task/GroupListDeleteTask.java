/*
 * Removes a member from a discussion group on the server by sending the given id to
 * "api.contact.discussion.member.delete". When the call succeeds, it tells the
 * GroupMessageActivity target to delete its messages and leave. setMemberId must come before
 * requestFirstPage or requestNextPage, which both start the same request. A loading dialog is
 * shown in onStart and closed in handleMessage. Because parse always returns an empty string,
 * handleResult cares only that a response was parsed.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class GroupListDeleteTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;
    /**
     * The dialog is made once in the constructor and is shared by every send of this task.
     */
    protected Dialog progressDialog;

    public GroupListDeleteTask(Activity target, Object host) {
        super(target, host);
        request = new AppHttpRequest(target, this);
        request.setApiName("api.contact.discussion.member.delete");
        progressDialog = DialogHelper.createLoadingDialog(target);

    }

    /**
     * The value is sent under the key "id", and the hospital id is sent as text under "source".
     */
    public GroupListDeleteTask setMemberId(long memberId) {
        request.putParam("id", memberId);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void onStart() {
        // A dialog left showing from an earlier send is dismissed before it is shown again.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }
    }

    @Override
    public boolean isLastPage() {
        // Always returns false, whatever has already been sent.
        return false;
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public void handleMessage(Message msg) {
        // Only the dialog is closed; the superclass handler is not called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void onDeleteSuccess(String result) {
        ((GroupMessageActivity)getTarget()).deleteMessagesAndExit();
    }

    public String parseResult(JSONObject result) {
        return parseString(result);
    }

    public String parseString(JSONObject result) {
        // Always returns the empty string, and the response content is ignored.
        return "";
    }

    @Override
    public Object parse(JSONObject result) {
        return parseResult(result);
    }

    @Override
    public void handleResult(Object data) {
        onDeleteSuccess((String) data);
    }
}
