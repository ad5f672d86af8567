/*
 * Holds one faculty record read from JSON. The constructor fills the first eight fields, while
 * callers such as RegisterFacultyInfoTask set the morning and afternoon fields afterward.
 */
package zj.health.zyyy.doctor.activitys.register.model;

import org.json.JSONObject;

public class RegisterFacultyModel {
	public long id;
	public String name;
	public String location;
	public String remark;
	public String phone;
	public String beds;
	public String typeId;
	public String type;
	
	/**
	 * These boxed Booleans stay null until a caller assigns them.
	 */
	public Boolean morning;
	public String morningTime;
	public Boolean afternoon;
	public String afternoonTime;
	
	public RegisterFacultyModel(JSONObject json) {
		// optLong yields 0 and optString an empty string when a key is absent; a null json throws
		// NullPointerException.
		this.id = json.optLong("id");
		this.name = json.optString("name");
		this.location = json.optString("location");
		this.remark = json.optString("remark");
		this.phone = json.optString("phone");
		this.beds = json.optString("beds");
		this.typeId = json.optString("typeId");
		this.type = json.optString("type");
	}
}
