/*
 * Reads one operation entry from JSON. contentId is parsed as a long and becomes 0 when content_id
 * is absent, while the other fields stay strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemOperation {
	public String type;
	public String name;
	public String createTime;
	public long contentId;
	public String checkName;
	
	public ListItemOperation(JSONObject obj){
		type = obj.optString("type");
		name = obj.optString("name");
		createTime = obj.optString("create_time");
		contentId = obj.optLong("content_id");
		checkName = obj.optString("check_name");
	}
}
