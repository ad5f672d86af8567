/*
 * Reads one medical-history row from JSON. id is a long defaulting to 0, and name, detail, type,
 * time and the update flag are strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemMedicalHistory {
	public long id;
	public String name;
	public String detail;
	public String type;
	public String time;
	public String isUpdate;
	
	public ListItemMedicalHistory(JSONObject obj){
		id = obj.optLong("id");
		name = obj.optString("name");
		detail = obj.optString("detail");
		type = obj.optString("type");
		time = obj.optString("time");
		isUpdate = obj.optString("is_update");
	}
}
