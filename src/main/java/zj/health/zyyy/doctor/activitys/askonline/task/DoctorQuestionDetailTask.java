/*
 * Loads a consultation thread page by page and turns each response into display entries for one of
 * three activities. setQuestionId, and optionally setTimeFilter, add request parameters before
 * requestFirstPage or requestNextPage runs. isRefreshing, set by the first and cleared by the
 * second, gates the superclass's onStart and handleMessage. parseDetails builds entries from the
 * question object, the answer list and, under one next-page state, the closing comment;
 * showDetails hands them to the target. A custom toast handler also reacts to status 66 by
 * clearing stored news and closing the activity.
 */
package zj.health.zyyy.doctor.activitys.askonline.task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionDetailActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;
import zj.health.zyyy.doctor.util.Toaster;

public class DoctorQuestionDetailTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    /**
     * Package-private so the saved-state helper can read and write it; setQuestionId also sends it
     * as the "id" parameter.
     */
    long questionId;

    private boolean isRefreshing = true;

    public DoctorQuestionDetailTask(Activity activity,
            Object target) {
        super(activity, target);

        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.zsht.yhwd.doctor.online.consule.detail");
        request.setRequestToast(new RequestToast() {

            @Override
            public void showToast(Activity activity, int status, String... messages) {
                // For status 66 the handler shows the toast, calls
                // ImageConsultingDB.DeleteNewsByTarget with this question and the current user
                // name, then finishes the activity. The target must be a Context for these casts.
                // questionId is read only when the toast fires, so the value from the latest
                // setQuestionId call is the one used.
                if (status == 66) {
                    Toaster.showToast(activity, messages[0]);
                    ImageConsultingDB.DeleteNewsByTarget((Context) getTarget(), questionId, AppConfig.getInstance((Context) getTarget()).getUserName());
                    activity.finish();
                } else {

                    Toaster.showToast(activity, messages[0]);
                }
            }
        });
    }

    /**
     * Stores the id for the toast handler and the saved state, adds it as a request parameter, and
     * returns this for chaining.
     */
    public DoctorQuestionDetailTask setQuestionId(long questionId) {

        this.questionId = questionId;

        request.putParam("id", Long.valueOf(questionId));

        return this;
    }

    public DoctorQuestionDetailTask setTimeFilter(long time) {

        request.putParam("time", Long.valueOf(time));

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
        isRefreshing = true;
        request.reset();
    }

    @Override
    public Object parse(JSONObject response) {
        return parseDetails(response);
    }

    @Override
    public void handleResult(Object resopnseData) {
        showDetails((ArrayList) resopnseData);
    }

    @Override
    public void requestNextPage() {
        isRefreshing = false;
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    public boolean hasPrevious() {
        return request.getPreviousState() == 1;
    }

    public boolean hasNext() {
        return request.getNextState() == 1;
    }

    @Override
    public void onStart() {
        if (isRefreshing) {
            super.onStart();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (isRefreshing) {
            super.handleMessage(msg);
        }
    }

    /**
     * A target of none of the three types receives nothing.
     */
    public void showDetails(ArrayList items) {
        if (getTarget() instanceof AskOnlineDoctorQuestionAnswerActivity)
            ((AskOnlineDoctorQuestionAnswerActivity) getTarget()).appendAnswers(items);
        else if (getTarget() instanceof NewsQuestionTalkActivity)
            ((NewsQuestionTalkActivity) getTarget()).onMessagesLoaded(items);
        else if (getTarget() instanceof NewsQuestionDetailActivity)
            ((NewsQuestionDetailActivity) getTarget()).onMessagesLoaded(items);
    }

    /**
     * The list is assembled in display order: question entries first, then answers, then the
     * comment.
     */
    public ArrayList parseDetails(JSONObject js) {
        JSONArray answers = js.optJSONArray("list");
        JSONObject obj = js.optJSONObject("obj");

        ArrayList details = new ArrayList();

        // An empty object is skipped because parseQuestionItems would still add a question text
        // entry for it.
        if (obj != null && obj.length() > 0) {
            details.addAll(OnlineQuestionDetailModel.parseQuestionItems(obj));
        }

        ParseUtil.parseList(details, answers, OnlineQuestionDetailModel.class);

        // The comment is appended only when the request's next state is 2. Under any other state,
        // such as 1, for which hasNext returns true, it is left out.
        if (request.getNextState() == 2) {

            // parseComment returns null when there is no comment object or it lacks content, so
            // nothing is added in that case.
            OnlineQuestionDetailModel comment = OnlineQuestionDetailModel.parseComment(js.optJSONObject("comment"));

            if (comment != null) {
                details.add(comment);
            }
        }

        return details;
    }
}
