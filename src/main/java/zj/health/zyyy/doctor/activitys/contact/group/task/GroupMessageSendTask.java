/*
 * Sends one message, text or a single file, to a discussion through an AppHttpFileRequest posting
 * to "api.contact.discussion.send". Callers set the target with setMemberId, fill in the body with
 * sendText or sendFile, and then call requestFirstPage or requestNextPage, which both start the
 * same request. The message type given at send time is kept in msgType, because parseMessage uses
 * it to build an InstantMessagingModel from the response's "time" and "file_address". handleResult
 * then adds that model to the GroupMessageActivity target.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class GroupMessageSendTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpFileRequest request;

    /**
     * This field is package-private so the state helper can save and restore it. It must still
     * hold the type of the message just sent when the response is parsed.
     */
    String msgType;

    public GroupMessageSendTask(Activity target, Object host) {
        super(target, host);
        request = new AppHttpFileRequest(target, this);
        request.setApiName("api.contact.discussion.send");
    }

    public GroupMessageSendTask setMemberId(long memberId) {
        request.putParam("source", HospitalConfig.getIdText());
        // The id is sent under the key "id", together with the hospital id as text.
        request.putParam("id", memberId);
        return this;
    }

    public GroupMessageSendTask sendFile(File file, String fileType) {
        msgType = fileType;
        request.putParam("msg_type", fileType);
        request.putParam("file_count", 1);
        request.putParam("source", HospitalConfig.getIdText());
        // Old files are cleared before this one is added, so exactly one file goes out, which
        // matches the file_count of 1.
        request.clearFiles();
        request.addFile(file);
        return this;
    }

    public GroupMessageSendTask sendText(String text, String fileType) {
        msgType = fileType;
        // Files left over from an earlier file send are cleared, so a text message goes out
        // without an attachment.
        request.clearFiles();
        request.putParam("content", text);
        request.putParam("msg_type", fileType);
        request.putParam("source", HospitalConfig.getIdText());
        return this;
    }


    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public int getLoadingTextResId() {
        return -1;
    }

    @Override
    public int getRequestType() {
        return 0;
    }


    @Override
    public boolean isLastPage() {
        // Always returns true, so a pager never asks this task for a further page.
        return true;
    }

    public void showMessage(InstantMessagingModel model) {
        ((GroupMessageActivity) getTarget()).addMessage(model);
    }

    public InstantMessagingModel parseMessage(JSONObject result) {
        InstantMessagingModel model = new InstantMessagingModel();
        JSONArray arrayList = result.optJSONArray("file_address");
        // optString gives an empty string when "time" is missing.
        model.date = result.optString("time");
        // Each msgType maps to a model type: "1" gives 3 with no content, "2" gives 4, and "3"
        // gives 5. For the last two, content is the first file address; for example, msgType "3"
        // with file_address ["a"] gives type 5 and content "a". Any other msgType leaves type at
        // its default.
        if ("1".equals(msgType)) {
            model.type = 3;
        } else if ("2".equals(msgType)) {
            model.type = 4;
            model.content = arrayList.optString(0);
        } else if ("3".equals(msgType)) {
            model.type = 5;
            model.content = arrayList.optString(0);
        }

        return model;
    }

    @Override
    public Object parse(JSONObject result) {
        return parseMessage(result);
    }

    @Override
    public void handleResult(Object data) {
        // This cast depends on parse returning an InstantMessagingModel.
        showMessage((InstantMessagingModel) data);
    }
}
