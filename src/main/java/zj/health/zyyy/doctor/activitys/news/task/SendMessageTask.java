/*
 * Sends a reply, either text or a single file, for the consultation given by targetId. It turns
 * the response into an OnlineQuestionDetailModel and posts it in a SendSuccessEvent on the bus.
 * Callers chain setTargetId with setContent or uploadFile, then start the request through
 * requestFirstPage or requestNextPage, which both start the same single request. The targetId and
 * msgType fields are package-private, which lets the Icicle helper in the same package save and
 * restore them.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;
import android.content.Context;

import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.Toaster;

public class SendMessageTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpFileRequest fileRequest;
    /**
     * Kept as a field as well as sent as a parameter, because the toast handler needs it to delete
     * local news after a failure.
     */
    long targetId;
    /**
     * Whichever of setContent or uploadFile runs last sets this value, and parseModel uses it to
     * choose the result type.
     */
    String msgType;

    @Override
    public Object parse(JSONObject response) {
        return parseModel(response);
    }

    @Override
    public void handleResult(Object result) {
        notifySendSuccess((OnlineQuestionDetailModel) result);
    }

    public SendMessageTask(Activity context, Object thisTarget) {
        super(context, thisTarget);
        fileRequest = new AppHttpFileRequest(context, this);
        fileRequest.setApiName("api.zsht.yhwd.doctor.online.consule.reply");
        // For every message code the first msg string is shown. Code 66 also deletes the local
        // image-consulting news stored for targetId under the logged-in user.
        fileRequest.setRequestToast(new RequestToast() {
            @Override
            public void showToast(Activity context, int message, String... msg) {
                switch (message) {
                    // the consultation is gone on the server, drop its local news
                    case 66:
                        Toaster.showToast(context, msg[0]);
                        // Takes the Context from getTarget() rather than from the toast's activity
                        // argument, so the target must be a Context or this cast fails.
                        ImageConsultingDB.DeleteNewsByTarget((Context) getTarget(), targetId, AppConfig.getInstance((Context) getTarget()).getUserName());
                        break;
                    default:
                        Toaster.showToast(context, msg[0]);
                }
            }
        });
    }

    public SendMessageTask setTargetId(long targetId) {
        this.targetId = targetId;
        fileRequest.putParam("id", targetId);
        return this;
    }

    /**
     * The reply text goes in the "content" parameter, and msgType is sent as "type".
     */
    public SendMessageTask setContent(String content, String msgType) {
        this.msgType = msgType;
        fileRequest.putParam("content", content);
        fileRequest.putParam("type", msgType);
        return this;
    }

    /**
     * Clears any earlier file before attaching this one; the request carries exactly one file, matching
     * file_count 1.
     */
    public SendMessageTask uploadFile(File file, String msgType) {
        this.msgType = msgType;
        fileRequest.putParam("type", msgType);
        fileRequest.putParam("file_count", 1);
        fileRequest.clearFiles();
        fileRequest.addFile(file);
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

    /**
     * A reply is one request, so the paging interface always reports that no more pages follow.
     */
    @Override
    public boolean isLastPage() {
        return true;
    }

    public void notifySendSuccess(OnlineQuestionDetailModel result) {
        BusProvider.getBus().post(new Events.SendSuccessEvent(result));
    }

    /**
     * "date" is copied as is. msgType "00" sets type 4. "05" sets type 6 and puts the first
     * file_address entry in content. Any other msgType leaves type at its default and content
     * unset.
     */
    public OnlineQuestionDetailModel parseModel(JSONObject response) {
        OnlineQuestionDetailModel testModel = new OnlineQuestionDetailModel();
        JSONArray jsonArray = response.optJSONArray("file_address");
        testModel.date = response.optString("date");
        if ("00".equals(msgType)) {
            testModel.type = 4;
        } else if ("05".equals(msgType)) {
            testModel.type = 6;
            testModel.content = jsonArray.optString(0);
        }

        return testModel;


    }

}
