/*
 * Syncs the doctor's message list from the server and saves it locally. filterSince sets the
 * request parameters, and requestFirstPage or requestNextPage drive the shared page request.
 * parseList reads the response's "list" array, sorts each item by its type code into one of six
 * per-type tables for the current user, and stores the server's "time" value under the "_news"
 * timestamp key. handleResult then posts a NewsChangeEvent on the bus.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.news.model.ListItemDiscussionGroupDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemImageConsultingDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemInstantMessagingDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemMessagesSentDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemNewsModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemNoticeDBModel;
import zj.health.zyyy.doctor.activitys.news.model.ListItemSystemMessagingDBModel;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NewsListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    /**
     * Created once in the constructor; parameters added by filterSince stay on it for later
     * starts.
     */
    private AppContextHttpPageRequest pageRequest;

    @Override
    public Object parse(JSONObject response) {
        return parseList(response);
    }

    @Override
    public void handleResult(Object result) {
        notifyNewsChanged((String) result);
    }

    public NewsListTask(Activity context, Object thisTarget) {
        super(context, thisTarget);
        pageRequest = new AppContextHttpPageRequest(context, this);
        pageRequest.setApiName("api.contact.message.list.syn");
        // With a page size of Integer.MAX_VALUE, the whole sync list is asked for as one page
        // instead of in slices.
        pageRequest.setPageSize(Integer.MAX_VALUE);
    }

    /**
     * Call this before starting the request so that source and session_id are sent. A
     * lastRequestTime of 0 or less leaves out the "time" parameter. Returns this so it can be
     * chained.
     */
    public NewsListTask filterSince(long lastRequestTime) {
        if (lastRequestTime > 0) {
            pageRequest.putParam("time", lastRequestTime);
        }
        pageRequest.putParam("source", HospitalConfig.getIdText());
        pageRequest.putParam("session_id", AbsHttpContext.getInstance().getSessionId());
        return this;
    }

    @Override
    public void requestFirstPage() {
        // Only resets the page request; requestNextPage is the method that calls start.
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

    /**
     * The event has no payload, so the result string (always "" from parseList) is not used.
     */
    public void notifyNewsChanged(String result) {
        BusProvider.getBus().post(new Events.NewsChangeEvent());
    }


    /**
     * Example: an item whose type is "3" becomes a ListItemDiscussionGroupDBModel and goes to
     * DiscussionGroupDB. Because each test calls equals on a literal, an item with a null type or
     * a code outside "1" to "6" is dropped without error.
     */
    public String parseList(JSONObject response) {
        JSONArray jsonArray = response.optJSONArray("list");

        ArrayList<ListItemNewsModel> itemModelList = new ArrayList<ListItemNewsModel>();

        ArrayList<ListItemInstantMessagingDBModel> strs = new ArrayList<ListItemInstantMessagingDBModel>();
        ArrayList<ListItemMessagesSentDBModel> str2 = new ArrayList<ListItemMessagesSentDBModel>();
        ArrayList<ListItemDiscussionGroupDBModel> str3 = new ArrayList<ListItemDiscussionGroupDBModel>();
        ArrayList<ListItemImageConsultingDBModel> str4 = new ArrayList<ListItemImageConsultingDBModel>();
        ArrayList<ListItemNoticeDBModel> str5 = new ArrayList<ListItemNoticeDBModel>();
        ArrayList<ListItemSystemMessagingDBModel> str6 = new ArrayList<ListItemSystemMessagingDBModel>();


        ParseUtil.parseList(itemModelList, jsonArray, ListItemNewsModel.class);

        // sort the synced items into the per-type tables
        for (int i = 0; i < itemModelList.size(); i++) {
            String type = itemModelList.get(i).type;
            if ("1".equals(type)) {
                strs.add(new ListItemInstantMessagingDBModel(itemModelList.get(i)));
            } else if ("2".equals(type)) {
                str2.add(new ListItemMessagesSentDBModel(itemModelList.get(i)));
            } else if ("3".equals(type)) {
                str3.add(new ListItemDiscussionGroupDBModel(itemModelList.get(i)));
            } else if ("4".equals(type)) {
                str4.add(new ListItemImageConsultingDBModel(itemModelList.get(i)));
            } else if ("5".equals(type)) {
                str5.add(new ListItemNoticeDBModel(itemModelList.get(i)));
            } else if ("6".equals(type)) {
                str6.add(new ListItemSystemMessagingDBModel(itemModelList.get(i)));
            }
        }

        // Every table gets an addAll call, even when its list is empty, and each call is scoped to
        // the current user name.
        InstantMessagingDB.addAll(activity,strs, UserUtils.getUserName());
        MessagesSentDB.addAll(activity, str2, UserUtils.getUserName());
        DiscussionGroupDB.addAll(activity,str3, UserUtils.getUserName());
        ImageConsultingDB.addAll(activity,str4, UserUtils.getUserName());
        NoticeDB.addAll(activity,str5, UserUtils.getUserName());
        SystemMessagingDB.addAll(activity,str6, UserUtils.getUserName());

        // optLong returns 0 when "time" is missing, so a response without it stores 0.
        UserUtils.setTimestamp("_news", response.optLong("time"));
        return "";
    }


}
