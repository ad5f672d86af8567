/*
 * Reads one dated value from JSON. id and value are kept as strings, so callers must parse value
 * themselves if they need a number.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemFigureInfo {
	public String id;
	public String checkTime;
	public String value;
	
	public ListItemFigureInfo(JSONObject obj) {
		id = obj.optString("id");
		value = obj.optString("value");
		checkTime = obj.optString("check_time");
	}	
}
