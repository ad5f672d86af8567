/*
 * Copies the detail of one advice entry from JSON into ten string fields. Each field is read from
 * the key with the same name, so a field and its JSON key must be renamed together.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemDoctortellDetail {
	public String patientId;
	public String adviceName;
	public String openAdviceDoctor;
	public String closeAdviceDate;
	public String drugName;
	public String openAdviceDate;
	public String closeAdviceDoctor;
	public String frequency;
	public String drugDelivery;
	public String reviewNurse;
	
	/**
	 * No field depends on another, so reading order has no effect on the result. A missing key
	 * leaves that field as an empty string.
	 */
	public ListItemDoctortellDetail (JSONObject obj){
		patientId = obj.optString("patientId");
		adviceName = obj.optString("adviceName");
		openAdviceDoctor = obj.optString("openAdviceDoctor");
		closeAdviceDate = obj.optString("closeAdviceDate");
		drugName = obj.optString("drugName");
		adviceName = obj.optString("adviceName");
		openAdviceDate = obj.optString("openAdviceDate");
		closeAdviceDoctor = obj.optString("closeAdviceDoctor");
		frequency = obj.optString("frequency");
		drugDelivery = obj.optString("drugDelivery");
		reviewNurse = obj.optString("reviewNurse");
	}
}
