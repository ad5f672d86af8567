/*
 * Sends a leave-word message through a single AppHttpFileRequest to "api.send.leave.word" and
 * reports back to LeftWordsActivity. withIdAndContent puts "id" and "content" on the request, and
 * requestFirstPage then starts it. The response body is not read. handleResult passes the string
 * from parseResponse to the activity's onSendResult.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.LeftWordsActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class LeftWordSendTask extends RequestCallBackAdapter implements ListPagerRequestListener{
    private AppHttpFileRequest fileRequest;
    public LeftWordSendTask(Activity activity, Object target) {
        super(activity, target);
        fileRequest = new AppHttpFileRequest(activity,this);
        fileRequest.setApiName("api.send.leave.word");
    }

    /**
     * Returns this task for chaining; set "id" and "content" before requestFirstPage sends them.
     */
    public LeftWordSendTask withIdAndContent(long id, String content){
        fileRequest.putParam("id",id);
        fileRequest.putParam("content",content);
        return this;
    }

    @Override
    public int getLoadingTextResId() {
        // This returns a real string resource, unlike the -1 that the paged tasks return.
        return R.string.left_word_loading_model_sending_left_word;
    }

    @Override
    public int getRequestType() {
        return -1;
    }

    @Override
    public void requestFirstPage() {
        // This is a single send: requestNextPage does nothing and isLastPage is always false.
        fileRequest.start();
    }

    @Override
    public void requestNextPage() {

    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    @Override
    public Object parse(JSONObject o) {
        return parseResponse(o);
    }

    @Override
    public void handleResult(Object data) {
        deliverResult((String) data);
    }

    /**
     * The target must be a LeftWordsActivity; any other target makes the cast throw
     * ClassCastException.
     */
    public void deliverResult(String data){
        ((LeftWordsActivity)getTarget()).onSendResult(data);
    }
    /**
     * Nothing is read from the response, so every completed send delivers the same string.
     */
    public String parseResponse(JSONObject response){
        return "";
    }
}
