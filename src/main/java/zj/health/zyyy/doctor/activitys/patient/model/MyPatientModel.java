/*
 * Reads one patient record from JSON. id, zyyyId and age are longs that fall back to 0 when their
 * keys are missing or non-numeric; the rest are strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

public class MyPatientModel {
	public long id;
	public long zyyyId;
	public String isUpdate;
	public String name;
	public String phone;
	public String sex;
	public String idCard;
	public long age;
	public String userMark;
	public String bah;
	public String treatCard;
	public String mark;
	
	public MyPatientModel(JSONObject obj){
		id = obj.optLong("id");
		zyyyId = obj.optLong("zyyy_id");
		isUpdate = obj.optString("is_update");
		name = obj.optString("name");
		phone = obj.optString("phone");
		sex = obj.optString("sex");
		idCard = obj.optString("id_card");
		age = obj.optLong("age");
		userMark = obj.optString("user_mark");
		bah = obj.optString("bah");
		// treatCard is read from the key treate_card as written.
		treatCard = obj.optString("treate_card");
		mark = obj.optString("mark");
	}
}
