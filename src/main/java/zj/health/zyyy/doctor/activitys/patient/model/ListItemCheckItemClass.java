/*
 * Holds a selectable check item read from JSON. The item_code key gives a long, and checked starts
 * false on every new instance.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckItemClass {
	public long itemCode;
	public String name;
	public boolean checked;
	
	public ListItemCheckItemClass(JSONObject obj) {
		itemCode = obj.optLong("item_code");
		name = obj.optString("name");
		checked = false;
	}
	
}
