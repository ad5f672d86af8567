/*
 * Copies one item's type, name, value and unit from JSON as strings, so value is never parsed as a
 * number here.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemCheckHistoryDetailItem {
	public String name;
	public String unit;
	public String value;
	public String type;
	
	public ListItemCheckHistoryDetailItem(JSONObject obj) {
		type = obj.optString("type");
		name = obj.optString("name");
		value = obj.optString("value");
		unit = obj.optString("unit");
	}
}
