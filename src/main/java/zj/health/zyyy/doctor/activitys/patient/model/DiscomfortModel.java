/*
 * Reads a discomfort entry's time and detail from JSON. detailList and itemList stay null until a
 * caller assigns them.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class DiscomfortModel {
	public String time;
	public String detail;
	public ArrayList detailList;
	public ArrayList itemList;
	
	public DiscomfortModel(JSONObject obj){
		time = obj.optString("time");
		detail = obj.optString("detail");
	}
}
