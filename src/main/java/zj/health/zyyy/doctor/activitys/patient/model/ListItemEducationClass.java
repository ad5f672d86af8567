/*
 * Represents an education list row, either read from JSON or built as an extra row whose name
 * comes from an app string resource.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;

public class ListItemEducationClass {
	public long id;
	public String name;
	public String content;
	public String isNext;
	public Boolean checked;
	
	/**
	 * Sets id to 0 and isNext to "1". content and checked stay null.
	 */
	public ListItemEducationClass(){
		id=0;
		name = AppContext.getInstance().getResources().getString(R.string.education_more);
		isNext = "1";
	}
	
	public ListItemEducationClass(JSONObject obj){
		id = obj.optLong("id");
		name = obj.optString("name");
		isNext = obj.optString("is_next");
		content = obj.optString("content");
		checked = false;
	}
}
