/*
 * Uploads a file through a file request and passes the response's failure list to
 * AskOnlineDoctorApplyActivity. addFile must be called before requestFirstPage or requestNextPage,
 * and both of those start the same request. parseFailInfo turns "fail_info_list" into
 * PhotoSubmitModel objects.
 */
package zj.health.zyyy.doctor.activitys.askonline.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorApplyActivity;
import zj.health.zyyy.doctor.activitys.askonline.model.PhotoSubmitModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PhotoUploadTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpFileRequest request;

    public PhotoUploadTask(Activity activity,
            Object target) {
        super(activity, target);

        request = new AppHttpFileRequest(activity, this);
		request.setApiName("api.file.upload");
	}

    /**
     * Sets attachment_count to 1 on every call, however many files were added before; returns this
     * for chaining.
     */
    public PhotoUploadTask addFile(File file) {

        request.putParam("attachment_count", Integer.valueOf(1));
        request.addFile(file);

        return this;
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public Object parse(JSONObject response) {
        return parseFailInfo(response);
    }

    @Override
    public void handleResult(Object resopnseData) {
        showUploadFailures((ArrayList) resopnseData);
    }

    @Override
    public void requestNextPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    /**
     * For any other kind of target the parsed list is dropped.
     */
    public void showUploadFailures(ArrayList photos) {
        if (getTarget() instanceof AskOnlineDoctorApplyActivity) {
            ((AskOnlineDoctorApplyActivity) getTarget()).showPhoto(photos);
        }
    }

    /**
     * A fresh list is built for each response, so showUploadFailures sees only the current
     * response's entries.
     */
    public ArrayList parseFailInfo(JSONObject js) {

        JSONArray failList = js.optJSONArray("fail_info_list");

        ArrayList submitModels = new ArrayList();

        ParseUtil.parseList(submitModels, failList, PhotoSubmitModel.class);

        return submitModels;
    }
}
