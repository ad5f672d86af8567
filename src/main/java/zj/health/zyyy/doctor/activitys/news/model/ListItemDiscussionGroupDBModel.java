/*
 * Fills the discussion-group record inherited from DiscussionGroupDB, either straight from a
 * server JSON object or by copying a ListItemNewsModel. Both constructors set the same field set,
 * isMe included, so a record looks the same whichever source it came from.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.db.DiscussionGroupDB;

@SuppressWarnings("serial")
public class ListItemDiscussionGroupDBModel extends DiscussionGroupDB {

    public ListItemDiscussionGroupDBModel(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        accept_names = jsonObject.optString("accept_names");
        content = jsonObject.optString("content");
        type = jsonObject.optString("type");
        date = jsonObject.optString("date");
        target = jsonObject.optLong("target");
        enable = jsonObject.optString("enable");
        msg_type = jsonObject.optString("msg_type");
        status = jsonObject.optString("status");
        time = jsonObject.optLong("time");
        isMe = jsonObject.optString("is_me");
    }

    /**
     * Copies fields one to one, mapping the camelCase names of the news model to the underscore
     * names of the stored record; photo, sysType and picUrl of the source are left out.
     */
    public ListItemDiscussionGroupDBModel(ListItemNewsModel model) {
        id = model.id;
        accept_names = model.acceptNames;
        content = model.content;
        type = model.type;
        date = model.date;
        target = model.target;
        enable = model.enable;
        msg_type = model.msgType;
        status = model.status;
        time = model.time;
        isMe = model.isMe;
    }
}
