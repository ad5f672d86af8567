/*
 * Builds a sent-messages record on MessagesSentDB, either from server JSON or by copying a
 * ListItemNewsModel. Both paths fill the same ten shared fields and leave out photo, isMe,
 * sys_type and pic_url.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.db.MessagesSentDB;

@SuppressWarnings("serial")
public class ListItemMessagesSentDBModel extends MessagesSentDB {

    public ListItemMessagesSentDBModel(JSONObject jsonObject) {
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
    }

    /**
     * Copies each camelCase field of the news model to the matching underscore-named inherited
     * field, one to one.
     */
    public ListItemMessagesSentDBModel(ListItemNewsModel model) {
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
    }
}
