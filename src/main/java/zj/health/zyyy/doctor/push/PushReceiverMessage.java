/*
 * Carries one push payload from the custom JSON to NotificationHelper. The same keys are read
 * either by the JSON constructor or by fillFromJson on an instance made with the empty
 * constructor.
 */
package zj.health.zyyy.doctor.push;

import java.io.Serializable;

import org.json.JSONObject;

public final class PushReceiverMessage implements Serializable {

	/**
	 * 通知标题
	 */
	public String title = "新消息";

	public long targetId;
	/**
	 * "msg_type":"05"//消息类型 03-会诊新消息，05-申报通知，06-下发后台公告消息
	 */
	public String msgType;

	public int type;

	public String content;

	public String temp1;

	public String temp2;

	public String temp3;

	public String temp4;

	public String sound;

	public PushReceiverMessage(JSONObject json) {
		targetId = json.optLong("target_id");
		type = json.optInt("type");
		// "alert" becomes content, and "tmp1" to "tmp4" fill temp1 to temp4; missing keys give
		// empty strings and 0.
		content = json.optString("alert");
		msgType = json.optString("msg_type");
		temp1 = json.optString("tmp1");
		temp2 = json.optString("tmp2");
		temp3 = json.optString("tmp3");
		temp4 = json.optString("tmp4");
		sound = json.optString("sound");
	}

	public PushReceiverMessage() {
	}

	@Override
	public String toString() {
		return "DoctorOnlineMessage [type=" + type + ", target_id=" + targetId + ", content=" + content + ", temp1="
				+ temp1 + ", temp2=" + temp2 + ", temp3=" + temp3 + ", temp4=" + temp4 + ", sound=" + sound + "]";
	}

	/**
	 * Overwrites every parsed field but never title, so the default title or one set earlier
	 * survives a refill.
	 */
	public void fillFromJson(JSONObject json) {
		targetId = json.optLong("target_id");
		type = json.optInt("type");
		content = json.optString("alert");
		msgType = json.optString("msg_type");
		temp1 = json.optString("tmp1");
		temp2 = json.optString("tmp2");
		temp3 = json.optString("tmp3");
		temp4 = json.optString("tmp4");
		sound = json.optString("sound");
	}
}
