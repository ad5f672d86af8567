/*
 * Maps a group JSON object to its id, count and name, using 0 or an empty string for missing keys.
 */
package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

public class ListItemGroupModel {
	public long groupId;
	public int count;
	public String name;
	
	public ListItemGroupModel(JSONObject obj){
		groupId = obj.optLong("id");
		count = obj.optInt("count");
		name = obj.optString("name");
	}
}
