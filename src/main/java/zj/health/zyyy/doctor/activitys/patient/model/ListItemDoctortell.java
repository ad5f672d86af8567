/*
 * Holds the summary of one advice entry read from JSON. adviceId comes from the medicalAdviceId
 * key and stays a string, and any absent key becomes an empty string.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemDoctortell {
	public String adviceId;
	public String openAdviceDate;
	public String openAdviceDoctor;
	public String reCheckNurse;
	public String adviceName;
	
	public ListItemDoctortell(JSONObject obj){
		adviceId = obj.optString("medicalAdviceId");
		openAdviceDate = obj.optString("openAdviceDate");
		openAdviceDoctor = obj.optString("openAdviceDoctor");
		reCheckNurse = obj.optString("reCheckNurse");
		adviceName = obj.optString("adviceName");
	}
}
