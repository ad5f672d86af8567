/*
 * Holds a selectable check option. Code and name come from JSON, and checked always starts false.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckClass {
	public long code;
	public String name;
	public boolean checked;
	
	public ListItemCheckClass(JSONObject obj){
		code = obj.optLong("code");
		name = obj.optString("name");
		checked = false;
	}
}
