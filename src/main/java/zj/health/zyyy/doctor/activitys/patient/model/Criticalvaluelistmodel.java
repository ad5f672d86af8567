/*
 * Builds one warning list entry from a JSON object by copying ten keys into string fields. A key
 * that is absent becomes an empty string.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class Criticalvaluelistmodel {
	public String patientName;
	public String patientId;
	public String clinicNumber;
	public String age;
	public String gender;
	public String wardName;
	public String date;
	public String bedNumber;
	public String warningInfo;
	/**
	 * warningNo, patientId and age are all kept as text, so no numeric parsing can fail in this
	 * constructor.
	 */
	public String warningNo;
	
	public Criticalvaluelistmodel(JSONObject obj){
		this.patientName=obj.optString("bingrenxm");
		this.patientId=obj.optString("bingrenId");
		this.clinicNumber=obj.optString("jiuzhenkh");
		this.age=obj.optString("nianling");
		this.gender=obj.optString("xingbie");
		this.wardName=obj.optString("bingqumc");
		this.date=obj.optString("riqi");
		this.bedNumber=obj.optString("chuanghao");
		this.warningInfo=obj.optString("weijixx");
		this.warningNo=obj.optString("weijizxh");
	}
}
