/*
 * Describes a stored file. Fields come either from JSON or stay at their defaults through the
 * empty constructor for a caller to fill.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class PatientFileModel {
	public long id;
	public String path;
	public String size;
	public String createTime;
	
	/**
	 * Leaves id at 0 and every string null.
	 */
	public PatientFileModel(){
		
	}
	
	public PatientFileModel(JSONObject obj){
		id = obj.optLong("id");
		path = obj.optString("path");
		size = obj.optString("size");
		createTime = obj.optString("create_time");
	}
}
