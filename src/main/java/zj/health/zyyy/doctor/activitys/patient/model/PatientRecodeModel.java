/*
 * Reads one request record from JSON into thirteen string fields. Most keys match the field names,
 * but the clinical fields use short keys.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class PatientRecodeModel {
	//特检id
	public String number;
	//申请时间
	public String applyDate;
	//病案号
	public String bah;
	//病区
	public String ward;
	//床号
	public String bedId;
	//姓名
	public String name;
	//性别
	public String sex;
	//年龄
	public String age;
	//申请单诊断
	public String clinicalDiagnosis;
	//临床转归
	public String clinicalTreatment;
	//检查部位
	public String examSite;
	//主要体征
	public String mainSigns;
	//药物情况
	public String medicationStatus;
	
	/**
	 * Each field is independent, so reading them in a different order from their declarations has
	 * no effect. For example, clinicalDiagnosis is filled from lczd and applyDate from sqrq.
	 */
	public PatientRecodeModel(JSONObject obj) {
		bah = obj.optString("bah");
		name = obj.optString("name");
		sex = obj.optString("sex");
		age = obj.optString("age");
		ward = obj.optString("ward");
		bedId = obj.optString("bedId");
		number = obj.optString("number");
		clinicalTreatment = obj.optString("lczz");
		mainSigns = obj.optString("zytz");
		medicationStatus = obj.optString("yyqk");
		examSite = obj.optString("jcbw");
		clinicalDiagnosis = obj.optString("lczd");
		applyDate = obj.optString("sqrq");
	}
	
	
}
