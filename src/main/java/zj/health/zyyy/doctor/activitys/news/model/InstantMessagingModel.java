/*
 * Turns one chat message from JSON into fields and derives the view type that picks its bubble
 * layout. computeType combines whether the current user sent the message with the message kind
 * into one of six values, and getType hands that value to the list adapter.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.activitys.adapter.utils.MediaTypeViewListenter;

@SuppressWarnings("serial")
public class InstantMessagingModel implements MediaTypeViewListenter {
	public String content;
	public String isMe;
	public String msgType;
	public String senderPhoto;
	public String date;
	public String enable;
	public String senderName;
	public long   senderId;
	public long   time;
	public String voiceTime;
	
	/**
	 *返回的六个类型<p>
	 * 文字 type = 0 ；图片 type = 1；语音 type = 2</p> 发送文字 type=3 发送图片type=4 发送语音 type= 5
	 */
	public int type;

	public InstantMessagingModel(JSONObject jsonObject){
		senderId = jsonObject.optLong("sender_id");
	    time = jsonObject.optLong("time");
		senderName = jsonObject.optString("sender_name");
		senderPhoto = jsonObject.optString("sender_photo");
		content = jsonObject.optString("content");
		voiceTime = jsonObject.optString("voice_time");
		date = jsonObject.optString("date");
		isMe = jsonObject.optString("is_me");
		enable = jsonObject.optString("enable");
		msgType = jsonObject.optString("msg_type");
		
		//type 为对话框的类型
		computeType();
	}

	/**
	 * Maps isMe and msgType to type; for example isMe "1" with msgType "2" gives 4. Any isMe other
	 * than "0" counts as the right side, and an unknown msgType leaves type unchanged, which is 0
	 * on a fresh object.
	 */
	public void computeType(){
		if ("0".equals(isMe)) { //左边
			if ("1".equals(msgType)) {//文字
				type = 0;
			} else if ("2".equals(msgType)) {//图片
				type = 1;
			} else if ("3".equals(msgType)) {//声音
				type = 2;
			}
		} else { //右边
			if ("1".equals(msgType)) {//文字
				type = 3;
			} else if ("2".equals(msgType)) {//图片
				type = 4;
			} else if ("3".equals(msgType)) {//声音
				type = 5;
			}
		}
	}

	@Override
	public int getType() {
		return type;
	}

    /**
     * Leaves every field empty and type at 0, so computeType must be called after isMe and msgType
     * are set.
     */
    public InstantMessagingModel(){}
    
	/**
	 * Returns the message content, not the layout type.
	 */
	@Override
	public String getViewType() {
		return content;
	}
    
}
