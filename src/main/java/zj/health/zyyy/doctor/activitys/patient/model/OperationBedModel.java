/*
 * Reads one bed entry from JSON. preDay is a long that is 0 when pre_day is missing or
 * non-numeric; the other five fields are strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class OperationBedModel {
	public String type;
	public String faculty;
	public String status;
	public String bedType;
	public String checkinTime;
	public long preDay;
	
	public OperationBedModel(JSONObject obj){
		type = obj.optString("type");
		faculty = obj.optString("faculty");
		status = obj.optString("status");
		bedType = obj.optString("bed_type");
		checkinTime = obj.optString("checkin_time");
		preDay = obj.optLong("pre_day");
	}
}
