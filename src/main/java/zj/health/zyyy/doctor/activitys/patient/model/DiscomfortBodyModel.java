/*
 * Reads a body part name and its symptom text from JSON. The symptom comes from the key "sympton"
 * as written.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class DiscomfortBodyModel {
	public String bodyName;
	public String symptom;
	
	public DiscomfortBodyModel(JSONObject obj){
		bodyName = obj.optString("body_name");
		symptom = obj.optString("sympton");
	}
}
