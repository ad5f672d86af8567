/*
 * Reads one appointment entry from JSON into six strings. scheduleType reads schedul_type and
 * appointTime reads gh_time, so renaming a field does not change which key is read.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class OperationAppiontmentModel {
	public String type;
	public String faculty;
	public String status;
	public String scheduleType;
	public String appointTime;
	public String updateTime;
	
	public OperationAppiontmentModel(JSONObject obj){
		type = obj.optString("type");
		faculty = obj.optString("faculty");
		status = obj.optString("status");
		scheduleType = obj.optString("schedul_type");
		appointTime = obj.optString("gh_time");
		updateTime = obj.optString("update_time");
	}
}
