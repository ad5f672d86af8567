/*
 * Reads one discomfort row from JSON. id is numeric and defaults to 0, and body, time, symptom
 * (key "sympton") and the update flag are kept as strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemDiscomfort {
	public long id;
	public String bodyName;
	public String time;
	public String symptom;
	public String isUpdate;
	
	public ListItemDiscomfort(JSONObject obj){
		id = obj.optLong("id");
		bodyName = obj.optString("body_name");
		time = obj.optString("time");
		symptom = obj.optString("sympton");
		isUpdate = obj.optString("is_update");
	}
}
