/*
 * Builds a flat contact record from one JSON object. Each field is read with an opt getter, so a
 * missing key leaves 0 for numbers and an empty string for text instead of throwing.
 */
package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

public class ContactDetailModel {
	public long recordId;// ID
	public String phone;// 电话号码，有 use_phone 时取 use_phone
	public String cornet;// 办公电话
	public String jobNumber;// 工号
	public String groupName;// 分组名字
	public long acceptId;// 采纳的申报人ID
	public long userId;// 通讯录联系人ID或会诊时的用户ID
	public String name;// 别名或会诊时的用户姓名
	public String deptName;// 用户科室
	public String isLeader;// 是否科室领导
	public String photo;// 图片
	public String state;// 状态（在线，忙碌，离线）
	public String nameLetter;// 首字母

	public ContactDetailModel(JSONObject object){
		recordId = object.optLong("id");
		acceptId = object.optLong("accept_id");
		userId  = object.optLong("user_id");
		name = object.optString("name");
		deptName = object.optString("dept_name");
		isLeader = object.optString("is_leader");
		phone = object.optString("phone");
		// Whenever the "use_phone" key is present, even with an empty value, it replaces the value
		// already read from "phone".
		if(object.has("use_phone")){
			phone = object.optString("use_phone");
		}
		cornet =object.optString("cornet"); 
		jobNumber = object.optString("job_number");
		// Reads the key spelled "gorup_name"; if that exact key is absent, groupName is an empty
		// string.
		groupName = object.optString("gorup_name"); 
		photo = object.optString("photo");
		state = object.optString("state");
		nameLetter = object.optString("name_letter");
	}
}
