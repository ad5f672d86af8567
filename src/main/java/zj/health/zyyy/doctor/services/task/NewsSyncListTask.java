/*
 * Fetches message changes since the last news sync and files each message into a per-type database
 * table for the current user. parseAndSave turns the "list" array into ListItemNewsModel objects,
 * sorts them by type code "1" to "6" into six lists, writes each list to its own DB and stores the
 * server time. handleResult then posts a NewsChangeEvent, and handleMessage posts a
 * NewsChangeErrorEvent for any message code other than 200.
 */
package zj.health.zyyy.doctor.services.task;

import android.content.Context;
import android.os.Message;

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

public class NewsSyncListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppContextHttpPageRequest request;
    /**
     * -1 means no target; the value is replaced by withTargetId or withTypeAndTarget.
     */
    private long targetId;

    @Override
    public Object parse(JSONObject object) {
        return parseAndSave(object);
    }

    @Override
    public void handleResult(Object object) {
        postNewsChange((String) object);
    }

    public NewsSyncListTask(Context context, Object target) {
        super(target);
        targetId = -1;
        request = new AppContextHttpPageRequest(context, this);

        request.setApiName("api.contact.message.list.syn");

        // A page size of Integer.MAX_VALUE together with loadAll in requestNextPage fetches all
        // messages in one call.
        request.setPageSize(Integer.MAX_VALUE);
    }


    public NewsSyncListTask withTargetId(long time, Long targetId) {
        // A time of 0 or less leaves out the "time" parameter entirely.
        if (time > 0) {
            request.putParam("time", time);
        }
        request.putParam("source", HospitalConfig.getIdText());
        // targetId must not be null, because it is unboxed into the long field. SyncService always
        // passes a value, -1 by default.
        this.targetId = targetId;
        return this;
    }

    public NewsSyncListTask withTypeAndTarget(long time, String type, Long targetId) {
        if (time > 0) {
            request.putParam("time", time);
        }
        // Unlike withTargetId, this adds the "type" parameter; both set the source parameter and
        // the target the same way.
        request.putParam("type", type);
        request.putParam("source", HospitalConfig.getIdText());
        this.targetId = targetId;
        return this;
    }

    @Override
    public void requestNextPage() {
        request.loadAll();
    }

    @Override
    public void requestFirstPage() {
        request.start();
    }

    @Override
    public boolean isLastPage() {
        return request.isLastPage();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what != 200) {
            // Runs after the superclass has handled the message. Any code other than 200 becomes
            // an error event carrying msg.obj's text, or "" when obj is null.
            BusProvider.getBus().post(new Events.NewsChangeErrorEvent(msg.obj == null ? "" : msg.obj.toString()));
        }
    }

    public void postNewsChange(String result) {
        BusProvider.getBus().post(new Events.NewsChangeEvent());
    }

    public String parseAndSave(JSONObject data) {
        JSONArray list = data.optJSONArray("list");
        ArrayList arrayList = new ArrayList<>();
        ArrayList instantMessaging = new ArrayList<>();
        ArrayList messagesSent = new ArrayList<>();
        ArrayList discussionGroup = new ArrayList<>();
        ArrayList imageConsulting = new ArrayList<>();
        ArrayList notice = new ArrayList<>();
        ArrayList system = new ArrayList<>();
        ParseUtil.parseList(arrayList, list, ListItemNewsModel.class);
        // A message whose type is outside "1" to "6" matches no branch and is stored in no table.
        // Marking by target happens before sorting, so the marked model is the one copied into the
        // DB model.
        for (int i = 0; i < arrayList.size(); i++) {
            // messages of the target being synced are stored as "0"
            if (targetId != -1) {
                if (((ListItemNewsModel) arrayList.get(i)).target == targetId) {
                    ((ListItemNewsModel) arrayList.get(i)).enable = "0";
                }
            }
            if ("1".equals(((ListItemNewsModel) arrayList.get(i)).type))
                instantMessaging.add(new ListItemInstantMessagingDBModel((ListItemNewsModel) arrayList.get(i)));
            else if ("2".equals(((ListItemNewsModel) arrayList.get(i)).type))
                messagesSent.add(new ListItemMessagesSentDBModel((ListItemNewsModel) arrayList.get(i)));
            else if ("3".equals(((ListItemNewsModel) arrayList.get(i)).type))
                discussionGroup.add(new ListItemDiscussionGroupDBModel((ListItemNewsModel) arrayList.get(i)));
            else if ("4".equals(((ListItemNewsModel) arrayList.get(i)).type))
                imageConsulting.add(new ListItemImageConsultingDBModel((ListItemNewsModel) arrayList.get(i)));
            else if ("5".equals(((ListItemNewsModel) arrayList.get(i)).type))
                notice.add(new ListItemNoticeDBModel((ListItemNewsModel) arrayList.get(i)));
            else if ("6".equals(((ListItemNewsModel) arrayList.get(i)).type))
                system.add(new ListItemSystemMessagingDBModel((ListItemNewsModel) arrayList.get(i)));

        }
        // Each of the six tables is written even when its list is empty, and every call is passed
        // the current user name.
        InstantMessagingDB.addAll((Context) getTarget(), instantMessaging, UserUtils.getUserName());
        MessagesSentDB.addAll((Context) getTarget(), messagesSent, UserUtils.getUserName());
        DiscussionGroupDB.addAll((Context) getTarget(), discussionGroup, UserUtils.getUserName());
        ImageConsultingDB.addAll((Context) getTarget(), imageConsulting, UserUtils.getUserName());
        NoticeDB.addAll((Context) getTarget(), notice, UserUtils.getUserName());
        SystemMessagingDB.addAll((Context) getTarget(), system, UserUtils.getUserName());
        // Saves the server's time under the "_news" key; if "time" is missing, 0 is stored.
        UserUtils.setTimestamp("_news", data.optLong("time"));
        // The empty string only satisfies the String cast in handleResult; postNewsChange ignores
        // its argument.
        return "";
    }
}
