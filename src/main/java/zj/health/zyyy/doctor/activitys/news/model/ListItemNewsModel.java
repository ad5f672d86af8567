/*
 * Holds one news list entry parsed from JSON in camelCase fields. The ListItem…DBModel classes
 * take a ListItemNewsModel in their copy constructors to build their own records, each copying its
 * own subset of these fields.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.db.NoticeDB;

@SuppressWarnings("serial")
public class ListItemNewsModel extends NoticeDB {

	public long   id;
	public String acceptNames;
	public String content;
	public String date;
	public long target;
	public String status;
	public long   time;
	public String enable;
	public String msgType;
	public String photo;
	public String isMe;
    public String sysType;
    public String picUrl;
	public String type;

	/**
	 * Sets all fourteen declared fields; missing string keys become empty strings and missing
	 * numeric keys become 0.
	 */
	public ListItemNewsModel(JSONObject jsonObject) {
		id = jsonObject.optLong("id");
		acceptNames = jsonObject.optString("accept_names");
		content = jsonObject.optString("content");
		type = jsonObject.optString("type");
		date = jsonObject.optString("date");
		target = jsonObject.optLong("target");
		enable = jsonObject.optString("enable");
		msgType = jsonObject.optString("msg_type");
		status = jsonObject.optString("status");
		time = jsonObject.optLong("time");
		photo = jsonObject.optString("photo");
		isMe = jsonObject.optString("is_me");
        sysType = jsonObject.optString("sys_type");
        picUrl = jsonObject.optString("pic_url");
	}
}
