package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Request task for the "api.mission.send" call, shared by several screens; the result goes back to
 * whichever screen was passed as the target.
 */
public class EducationSendTask extends RequestCallBackAdapter implements ListPagerRequestListener{
    private AppContextHttpPageRequest pageRequest;
    public EducationSendTask(Activity activity, Object target) {
        super(activity, target);
        // The page request is built before the API name is set, so setApiName has an object to
        // configure; it reports back through this task's callbacks.
        pageRequest = new AppContextHttpPageRequest(activity,this);
        pageRequest.setApiName("api.mission.send");

    }

    /**
     * Returns this task so the call can be chained; call it before requestFirstPage so "id" and "list" are
     * in the request when it is sent.
     */
    public EducationSendTask withIdAndList(long id, JSONArray list){
        pageRequest.putParam("id",id);
        pageRequest.putParam("list",list);
        return this;
    }
    @Override
    public void requestFirstPage() {
        // requestFirstPage resets the paging state before sending, while requestNextPage sends the next page
        // without a reset.
        pageRequest.reset();
    }

    @Override
    public void requestNextPage() {
        pageRequest.start();
    }

    @Override
    public boolean isLastPage() {
        return pageRequest.isLastPage();
    }

    @Override
    public Object parse(JSONObject o) {
        return parseResponse(o);
    }

    @Override
    public void handleResult(Object data) {
        // The cast holds because parse always returns a String from parseResponse.
        deliverResult((String) data);
    }

    @Override
    public int getLoadingTextResId() {
        // -1 is returned for both the loading and the success text, unlike tasks that return a
        // string resource id.
        return -1;
    }

    @Override
    public int getRequestType() {
        return -1;
    }

    // The same task is shared by several screens; forward the result to whichever one started it.
    public void deliverResult(String data){
        // The targets are checked in a fixed order and the first match wins; a target of any other
        // type gets no callback.
        if (getTarget() instanceof EducationNextClassListActivity){
            ((EducationNextClassListActivity) getTarget()).onError(data);
        }else if (getTarget() instanceof MyEducationDetailActivity){
            ((MyEducationDetailActivity) getTarget()).onSubmitSuccess(data);
        }else if (getTarget() instanceof EducationDetailActivity){
            ((EducationDetailActivity) getTarget()).onError(data);
        }else if (getTarget() instanceof EducationSearchListActivity){
            ((EducationSearchListActivity) getTarget()).openMainPage(data);
        }
    }
    /**
     * Every response maps to an empty string, so receivers learn only that the call came back, not
     * what it returned.
     */
    public String parseResponse(JSONObject response){
        return "";
    }
}
