/*
 * Maps one category JSON object to an id, a name and a flag, giving 0 or an empty string for
 * missing keys.
 */
package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

public class ListItemClassModel {
	public long classId;// 分类id
	public String className;// 分类名
	public long flag;// 是否存在子类

	public ListItemClassModel(JSONObject object) {
		classId = object.optLong("id");
		className = object.optString("name");
		flag = object.optLong("flag");
	}
}
