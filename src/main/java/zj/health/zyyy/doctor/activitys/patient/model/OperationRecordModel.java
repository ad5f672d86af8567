package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * Reads one record from JSON. payStatus uses the key pay_statue as written, and fee is a long that
 * becomes 0 when absent.
 */
public class OperationRecordModel {
	public String type;
	public String payStatus;
	public String checkName;
	public String createTime;
	public long fee;
	
	public OperationRecordModel(JSONObject obj){
		type = obj.optString("type");
		payStatus = obj.optString("pay_statue");
		checkName = obj.optString("check_name");
		createTime = obj.optString("create_time");
		fee = obj.optLong("fee");
	}
	
}
