/*
 * Reads one examination entry from JSON into six strings. Each field uses the key of the same
 * name, except hospitalId, which reads hospital_id.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class ListItemPatientFullcheckJc {
	public String no;//检查编号
	public String name;//检查名称
	public String date;//检查日期
	public String result;//检查结果
	public String desc;//检查描述
	public String hospitalId;//医院ID
	
	public ListItemPatientFullcheckJc(JSONObject obj) {
		no = obj.optString("no");
		name = obj.optString("name");
		date = obj.optString("date");
		result = obj.optString("result");
		desc = obj.optString("desc");
		hospitalId = obj.optString("hospital_id");
	}
}
