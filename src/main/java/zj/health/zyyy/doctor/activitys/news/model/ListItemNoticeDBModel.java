/*
 * Builds a notice record on NoticeDB, either from server JSON or from a ListItemNewsModel. It
 * carries the picture URL in pic_url together with the shared message fields.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.db.NoticeDB;

@SuppressWarnings("serial")
public class ListItemNoticeDBModel extends NoticeDB {

    public ListItemNoticeDBModel(JSONObject jsonObject) {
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
        pic_url = jsonObject.optString("pic_url");
    }

    /**
     * Sets the same eleven fields as the JSON constructor, picUrl included, and leaves photo, isMe
     * and sysType out.
     */
    public ListItemNoticeDBModel(ListItemNewsModel model) {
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
        pic_url = model.picUrl;
    }
}
