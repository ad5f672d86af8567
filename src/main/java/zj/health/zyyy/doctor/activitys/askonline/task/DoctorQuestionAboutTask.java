/*
 * Loads a doctor's consultation history page by page, together with the statistics, for
 * AskOnlineDoctorInfoMainActivity. requestFirstPage sets the isRefreshing flag and requestNextPage
 * clears it. The flag decides whether the superclass's onStart and handleMessage handling runs. It
 * also decides whether showModel fills the screen through populateInfo or adds to it through
 * appendQuestions. Each response is parsed into a DoctorAskOnlineModel.
 */
package zj.health.zyyy.doctor.activitys.askonline.task;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.zyyy.doctor.activitys.askonline.model.DoctorAboutModel;
import zj.health.zyyy.doctor.activitys.askonline.model.DoctorAskOnlineModel;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemQuestion;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DoctorQuestionAboutTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    /**
     * Stays true until requestNextPage runs; requestFirstPage sets it back to true.
     */
    private boolean isRefreshing = true;

    public DoctorQuestionAboutTask(Activity activity,
            Object target) {
        super(activity, target);

        request = new AppContextHttpPageRequest(activity, this);
        request.setApiName("api.zsht.yhwd.doctor.online.consule.history.list");

    }

    @Override
    public void requestFirstPage() {
        isRefreshing = true;
        request.reset();
    }

    @Override
    public Object parse(JSONObject response) {
        return parseModel(response);
    }

    @Override
    public void handleResult(Object resopnseData) {
        showModel((DoctorAskOnlineModel) resopnseData);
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

    /**
     * Skipped for later pages, so only a first-page load goes through the superclass's start
     * handling.
     */
    @Override
    public void onStart() {
        if (isRefreshing) {
            super.onStart();
        }
    }

    /**
     * Uses the same gate as onStart: messages reach the superclass only while refreshing.
     */
    @Override
    public void handleMessage(Message msg) {
        if (isRefreshing) {
            super.handleMessage(msg);
        }
    }

    /**
     * The target must be an AskOnlineDoctorInfoMainActivity, or the cast throws
     * ClassCastException.
     */
    public void showModel(DoctorAskOnlineModel model) {
        AskOnlineDoctorInfoMainActivity ak = (AskOnlineDoctorInfoMainActivity) getTarget();

        if (isRefreshing) {
            ak.populateInfo(model);
        } else {
            ak.appendQuestions(model);
        }
    }

    /**
     * Parses on every response, first page or not: the "list" array becomes ListItemQuestion
     * objects and the "statistics" object becomes a DoctorAboutModel.
     */
    public DoctorAskOnlineModel parseModel(JSONObject js) {

        DoctorAskOnlineModel model = new DoctorAskOnlineModel();

        JSONArray jr = js.optJSONArray("list");

        ArrayList list = new ArrayList();

        ParseUtil.parseList(list, jr, ListItemQuestion.class);

        model.questions = list;
        model.statistics = new DoctorAboutModel(js.optJSONObject("statistics"));

        return model;
    }
}
