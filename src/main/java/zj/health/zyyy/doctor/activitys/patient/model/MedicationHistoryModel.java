/*
 * Reads one medication-history row from JSON. id is a long defaulting to 0, and name, dose, unit,
 * frequency, start and stop times, route and update flag are strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class MedicationHistoryModel {
	public long id;
	public String drugName;
	public String drugDose;
	public String unit;
	public String frequency;
	public String startTime;
	public String stopTime;
	public String drugWay;
	public String isUpdate;
	
	public MedicationHistoryModel(JSONObject obj){
		id = obj.optLong("id");
		drugName = obj.optString("drug_name");
		// drugDose is kept as text, separate from unit, so neither value is parsed or combined
		// here.
		drugDose = obj.optString("drug_dose");
		unit = obj.optString("unit");
		frequency = obj.optString("frequency");
		startTime = obj.optString("start_time");
		stopTime = obj.optString("stop_time");
		drugWay = obj.optString("drug_way");
		isUpdate = obj.optString("is_update");
	}
}
