/*
 * Describes one indicator read from JSON. An empty itemList is created here so items can be added
 * without a null check, and selected starts false.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListItemFigureMain {
	public String indicatorName;
	public String name;
	public String type;
	public String unit;
	public String recordId;
	public ArrayList itemList;
	public boolean selected;
	
	public ListItemFigureMain(JSONObject obj) {
		indicatorName = obj.optString("ind_name");
		name = obj.optString("check_name");
		type = obj.optString("type");
		unit = obj.optString("unit");
		recordId = obj.optString("record_id");
		itemList = new ArrayList();
		selected = false;
	}
}
