/*
 * Builds an image-consulting record on ImageConsultingDB, either from a server JSON object or by
 * copying a ListItemNewsModel. Neither constructor takes the is_me, photo or pic_url values.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.db.ImageConsultingDB;

@SuppressWarnings("serial")
public class ListItemImageConsultingDBModel extends ImageConsultingDB {

    public ListItemImageConsultingDBModel(JSONObject jsonObject) {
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
     * Mirrors the JSON constructor field for field, so a record built from a ListItemNewsModel
     * matches one built from the JSON that model came from.
     */
    public ListItemImageConsultingDBModel(ListItemNewsModel model) {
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
