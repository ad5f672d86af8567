/*
 * Holds one lock question with its id and text. The values come from JSON, or stay at 0 and null
 * with the empty constructor.
 */
package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

public class PatientLockQuestionModel {
	public int questionId;
	public String question;
	
	
	public PatientLockQuestionModel(JSONObject obj) {
		questionId = obj.optInt("id");
		question = obj.optString("question");
	}

	public PatientLockQuestionModel() {
	}

}
