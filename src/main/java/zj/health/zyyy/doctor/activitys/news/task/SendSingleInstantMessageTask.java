/*
 * Sends one instant message, either text or a single file, for the message id given to
 * setMessageId. It builds an InstantMessagingModel from the response and passes it to the target
 * activity's onMessageSent. Each setter also puts source and session_id, so any of them alone is
 * enough to supply those parameters. Both page methods start the same request.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class SendSingleInstantMessageTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpFileRequest fileRequest;
    String msgType;

    @Override
    public Object parse(JSONObject response) {
        return parseModel(response);
    }

    @Override
    public void handleResult(Object result) {
        displayMessage((InstantMessagingModel) result);
    }

    public SendSingleInstantMessageTask(Activity context, Object thisTarget) {
        super(context, thisTarget);
        fileRequest = new AppHttpFileRequest(context, this);
        fileRequest.setApiName("api.contact.single.send");
    }

    /**
     * Writing source and session_id again here just replaces the same keys with the current
     * values.
     */
    public SendSingleInstantMessageTask setMessageId(long messageId) {
        fileRequest.putParam("id", messageId);
        fileRequest.putParam("source", HospitalConfig.getIdText());
        fileRequest.putParam("session_id", AbsHttpContext.getInstance().getSessionId());
        return this;
    }

    /**
     * Clears any earlier attachment before adding the new one, so the request holds exactly the
     * one file that file_count reports.
     */
    public SendSingleInstantMessageTask uploadFile(File file, String msgType) {
        this.msgType = msgType;
        fileRequest.putParam("msg_type", msgType);
        fileRequest.putParam("file_count", 1);
        fileRequest.putParam("source", HospitalConfig.getIdText());
        fileRequest.putParam("session_id", AbsHttpContext.getInstance().getSessionId());
        fileRequest.clearFiles();
        fileRequest.addFile(file);
        return this;
    }

    /**
     * Unlike SendMessageTask, the type code is sent as "msg_type".
     */
    public SendSingleInstantMessageTask setContent(String content, String msgType) {
        this.msgType = msgType;
        fileRequest.putParam("content", content);
        fileRequest.putParam("msg_type", msgType);
        fileRequest.putParam("source", HospitalConfig.getIdText());
        fileRequest.putParam("session_id", AbsHttpContext.getInstance().getSessionId());
        return this;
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
        fileRequest.start();
    }

    @Override
    public void requestNextPage() {
        fileRequest.start();
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    /**
     * getTarget() must be a NewsInstantMessagingTalkActivity, or this cast throws
     * ClassCastException.
     */
    public void displayMessage(InstantMessagingModel result) {
        ((NewsInstantMessagingTalkActivity) getTarget()).onMessageSent(result);
    }

    /**
     * The date comes from "time", not "date". msgType "1" maps to type 3. "2" maps to type 4 and
     * "3" to type 5, and both of these copy the first file_address entry into content. For
     * example, msgType "3" with file_address ["a.amr"] gives type 5 and content "a.amr".
     */
    public InstantMessagingModel parseModel(JSONObject response) {
        InstantMessagingModel testModel = new InstantMessagingModel();
        JSONArray jsonArray = response.optJSONArray("file_address");
        testModel.date = response.optString("time");
        if ("1".equals(msgType)) {
            testModel.type = 3;
        } else if ("2".equals(msgType)) {
            testModel.type = 4;
            testModel.content = jsonArray.optString(0);
        } else if ("3".equals(msgType)) {
            testModel.type = 5;
            testModel.content = jsonArray.optString(0);
        }

        return testModel;
    }

}
