/*
 * Pairs a ward number and ward name, read from JSON keys of the same names and both kept as
 * strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class PatientRoomModel {
	public String wardNumber;
	public String wardName;
	
	public PatientRoomModel(JSONObject obj){
		wardNumber = obj.optString("wardNumber");
		wardName = obj.optString("wardName");
	}
}
