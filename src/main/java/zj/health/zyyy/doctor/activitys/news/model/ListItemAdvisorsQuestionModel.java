/*
 * Reads one advisor-question list entry from JSON; missing string keys become empty strings and a
 * missing id becomes 0.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

public class ListItemAdvisorsQuestionModel {

	public long   id;
	public String content;
	public String date;
	public double cash;
	public String type;
	public String userName;
	public String department;

	public ListItemAdvisorsQuestionModel(JSONObject jsonObject) {
		id = jsonObject.optLong("id");
		userName = jsonObject.optString("user_name");
		date = jsonObject.optString("date");
		content = jsonObject.optString("content");
		type = jsonObject.optString("type");
		// optDouble yields NaN, not 0, when cash is missing or not a number.
		cash = jsonObject.optDouble("cash");
		department = jsonObject.optString("department");
	}
}
