/*
 * Holds one entry with id, content, creation time and status, built from JSON or left empty by the
 * no-argument constructor.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class PatientSuifangModel {
	public long id;
	public String content;
	public String createTime;
	public String status;
	
	public PatientSuifangModel(JSONObject obj){
		id = obj.optLong("id");
		content = obj.optString("content");
		createTime = obj.optString("create_time");
		status = obj.optString("status");
	}
	
	/**
	 * Leaves every field at its default: id 0 and the strings null.
	 */
	public PatientSuifangModel(){
		
	}
}
