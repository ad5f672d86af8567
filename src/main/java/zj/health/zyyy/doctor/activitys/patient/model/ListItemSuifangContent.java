/*
 * Pairs a numeric id, 0 when absent, with its content text read from JSON.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemSuifangContent {
	public long id;
	public String content;
	
	public ListItemSuifangContent(JSONObject obj){
		id = obj.optLong("id");
		content = obj.optString("content");
	}
}
