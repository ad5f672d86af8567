/*
 * Creates a discussion group on the server from a JSON array of member ids and a group name, then
 * opens the group list in the GroupListAddActivity target. Call setParams first, then
 * requestFirstPage or requestNextPage; both send the same single request. onStart shows a loading
 * dialog and handleMessage dismisses it. parse ignores the response body and always returns an
 * empty string, so handleResult treats any parsed response as success.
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
import zj.health.zyyy.doctor.activitys.contact.group.GroupListAddActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class GroupAddLisTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;
    /**
     * One dialog is made in the constructor and reused for every send of this task.
     */
    protected Dialog progressDialog;

    public GroupAddLisTask(Activity target, Object host) {
        super(target, host);
        request = new AppHttpRequest(target, this);
        request.setApiName("api.contact.discussion.add");
        progressDialog = DialogHelper.createLoadingDialog(target);

    }

    /**
     * Call this before sending. The hospital id is sent as the "source" parameter together with
     * the ids and the name.
     */
    public GroupAddLisTask setParams(JSONArray ids, String gName) {
        request.putParam("list", ids);
        request.putParam("name", gName);
        request.putParam("source", HospitalConfig.getId() + "");
        return this;
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void onStart() {
        // If the dialog is still showing from an earlier send, it is dismissed and then shown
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
        // Always returns false, so a pager never sees this task as finished.
        return false;
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public void handleMessage(Message msg) {
        // The superclass is not called here, so the only thing that happens is closing this task's
        // own dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void onAddSuccess(String result) {
        ((GroupListAddActivity) getTarget()).openGroupList();
    }

    public String parseResult(JSONObject result) {
        return parseString(result);
    }

    public String parseString(JSONObject result) {
        // The body is never read; the empty string only carries the result on to handleResult.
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
