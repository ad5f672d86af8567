/*
 * Builds a system-message record on SystemMessagingDB, from server JSON or from a
 * ListItemNewsModel. It keeps photo and sys_type beside the shared message fields.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.db.SystemMessagingDB;

@SuppressWarnings("serial")
public class ListItemSystemMessagingDBModel extends SystemMessagingDB {

    public ListItemSystemMessagingDBModel(JSONObject jsonObject) {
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
        photo = jsonObject.optString("photo");
        sys_type = jsonObject.optString("sys_type");
    }

    /**
     * Only this copy path sets isMe; the JSON constructor does not read is_me, so the two paths
     * differ in that field.
     */
    public ListItemSystemMessagingDBModel(ListItemNewsModel model) {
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
        photo = model.photo;
        isMe = model.isMe;
        sys_type = model.sysType;
    }

}
