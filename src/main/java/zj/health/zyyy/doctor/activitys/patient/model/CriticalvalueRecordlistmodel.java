/*
 * Copies one warning record from a JSON object into nine string fields. Each field is read with
 * optString, so a missing key gives an empty string instead of throwing.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class CriticalvalueRecordlistmodel {
	public String patientName;
	public String gender;
	public String age;
	public String bedNumber;
	public String wardName;
	public String createTime;
	public String handleTime;
	public String warningInfo;
	public String state;
	
	/**
	 * obj must not be null. The field names differ from the JSON keys, so a key rename needs an
	 * edit to its matching line here.
	 */
	public CriticalvalueRecordlistmodel(JSONObject obj){
		this.patientName=obj.optString("bingrenxm");
		this.gender=obj.optString("xingbie");
		this.age=obj.optString("nianling");
		this.bedNumber=obj.optString("chuanghao");
		this.wardName=obj.optString("bingqumc");
		this.createTime=obj.optString("chuangjianrq");
		this.handleTime=obj.optString("chulirq");
		this.warningInfo=obj.optString("weijixx");
		this.state=obj.optString("state");
	}
}
