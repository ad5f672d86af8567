/*
 * Reads a check's time and text from JSON. Both lists stay null until a caller sets them.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class CheckHistoryDetailModel {
	public String checkTime;
	public String content;
	public ArrayList detailList;
	public ArrayList itemList;
	
	public CheckHistoryDetailModel(JSONObject obj){
		checkTime = obj.optString("check_time");
		content = obj.optString("content");
	}
}
