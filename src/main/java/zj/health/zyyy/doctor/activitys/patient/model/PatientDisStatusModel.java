package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * Holds four status strings for a patient, read from JSON. Each stays empty when its key is
 * missing, and no value is interpreted here.
 */
public class PatientDisStatusModel {
	public String diseaseStatus;
	public String medicationStatus;
	public String discomfortStatus;
	public String checkStatus;
	
	public PatientDisStatusModel(JSONObject obj){
		diseaseStatus = obj.optString("disease_status");
		medicationStatus = obj.optString("medication_status");
		discomfortStatus = obj.optString("discomfort_status");
		checkStatus = obj.optString("check_status");
	}
}
