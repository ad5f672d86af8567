/*
 * Pairs a numeric body id with its name from JSON. A missing or non-numeric id becomes 0.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckBodyClass {
	public long bodyId;
	public String name;
	
	public ListItemCheckBodyClass(JSONObject obj){
		bodyId = obj.optLong("body_id");
		name = obj.optString("name");
	}
}
