/*
 * Reads one test entry from JSON into seven string fields. The keys are abbreviated, so each line
 * pairs a descriptive field with its short key; examId reads "examinet_id" as written.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemPatientFullcheckJy {
	public String testNo;
	public String department;
	public String applyDate;
	public String collectDate;
	public String testDate;
	public String examId;
	public String status;
	
	public ListItemPatientFullcheckJy (JSONObject obj){
		examId = obj.optString("examinet_id");
		testNo = obj.optString("jyybh");
		department = obj.optString("jyks");
		applyDate = obj.optString("kdrq");
		collectDate = obj.optString("cjrq");
		testDate = obj.optString("jyrq");
		status = obj.optString("status");
	}
}
