/*
 * Holds one group message read from JSON: sender, time and text. The recipient list in acceptNames
 * is filled in afterwards by the caller, not by this constructor.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

public class GroupMessagesModel {
    public String acceptNames;
    public String senderName;
    public String createTime;
    public String content;
    public GroupMessagesModel(JSONObject jsonObject){
        senderName = jsonObject.optString("sender_name");
        createTime = jsonObject.optString("create_time");
        content = jsonObject.optString("content");
    }

}
