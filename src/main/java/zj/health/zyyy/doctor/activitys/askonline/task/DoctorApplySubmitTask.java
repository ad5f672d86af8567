/*
 * Submits a doctor's application as a file request and passes the server's status string back to
 * the applying activity. Callers set the form values with addParams before starting the request
 * through requestFirstPage or requestNextPage, and both of those simply start it. parse reduces
 * the response to its status, and handleResult forwards that string to
 * AskOnlineDoctorApplyActivity.finishWithStatus.
 */
package zj.health.zyyy.doctor.activitys.askonline.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorApplyActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class DoctorApplySubmitTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpFileRequest request;

    public DoctorApplySubmitTask(Activity activity,
            Object target) {
        super(activity, target);

        request = new AppHttpFileRequest(activity, this);
        request.setApiName("api.zsht.yhwd.doctor.apply");
    }

    /**
     * Returns this so the call can be chained onto the constructor before the request is started.
     */
    public DoctorApplySubmitTask addParams(long gradePrivceId, String photo, String department) {
        request.putParam("grade_privce_id", Long.valueOf(gradePrivceId));
        request.putParam("photo", photo);
        request.putParam("department", department);

        return this;
    }

    @Override
    public int getLoadingTextResId() {
        return -1;
    }

    @Override
    public int getRequestType() {
        return -1;
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public Object parse(JSONObject response) {
        return parseStatus(response);
    }

    @Override
    public void handleResult(Object resopnseData) {
        showSubmitResult((String) resopnseData);
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    /**
     * Always false; paging does not apply to this single submission.
     */
    @Override
    public boolean isLastPage() {
        return false;
    }

    /**
     * The target must be an AskOnlineDoctorApplyActivity, or the cast throws ClassCastException.
     */
    public void showSubmitResult(String result) {
        ((AskOnlineDoctorApplyActivity) getTarget()).finishWithStatus(result);
    }

    /**
     * Returns an empty string when the response has no status.
     */
    public String parseStatus(JSONObject js) {
        return js.optString("status");
    }
}
