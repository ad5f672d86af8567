/*
 * Reads one check-history row from JSON. id is numeric and falls back to 0, while the flags
 * isUpdate and isPicture stay as raw strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckHistory {
	public long id;
	public String checkTime;
	public String type;
	public String isUpdate;
	public String name;
	public String isPicture;
	
	public ListItemCheckHistory(JSONObject obj){
		id = obj.optLong("id");
		name = obj.optString("name");
		checkTime = obj.optString("check_time");
		type = obj.optString("type");
		isUpdate = obj.optString("is_update");
		isPicture = obj.optString("is_picture");
	}
}
