/*
 * Holds the server's reply to a registration submit, read from a JSON object with optString, so
 * absent keys give empty strings.
 */
package zj.health.zyyy.doctor.activitys.register.model;

import org.json.JSONObject;

public class RegisterSubmitModel {
	public String name;
	public String treatementCard;
	public String time;
	public String scheduleDate;
	public String orderType;
	
	public RegisterSubmitModel(JSONObject json) {
		this.name = json.optString("name");
		// Keys are read exactly as spelled here, matching the names the submit request sends.
		this.treatementCard = json.optString("treatement_card");
		this.time = json.optString("time");
		this.scheduleDate = json.optString("schedul_date");
		this.orderType = json.optString("order_type");
	}
}
