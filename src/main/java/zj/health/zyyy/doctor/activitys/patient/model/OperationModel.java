/*
 * Copies one operation's type, name, content and creation time from JSON as strings, each empty
 * when its key is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class OperationModel {
	public String type;
	public String name;
	public String content;
	public String createTime;
	
	public OperationModel(JSONObject obj){
		type = obj.optString("type");
		name = obj.optString("name");
		content = obj.optString("content");
		createTime = obj.optString("create_time");
	}
}
