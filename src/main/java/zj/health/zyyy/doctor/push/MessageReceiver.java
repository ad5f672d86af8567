/*
 * Receives push SDK callbacks. Registration, tag and notification results are only logged or shown
 * as toasts. Text messages are parsed into a PushReceiverMessage and passed to NotificationHelper,
 * which decides whether to post a system notification. Every callback except onTextMessage returns
 * early on a null context.
 */
package zj.health.zyyy.doctor.push;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {

	/**
	 * Short toast helper used by the click and tag-deletion callbacks.
	 */
	private void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}
		// Stays empty for action types other than clicked or deleted, so the later log and toast
		// then show an empty string.
		String text = "";
		if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) { // 通知在通知栏被点击
			text = "通知被打开 :" + message;
		} else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) { // 通知被清除
			text = "通知被清除 :" + message;
		}
		// Shown before the type-specific text, so a click that gets past the null check produces
		// two toasts.
		Toast.makeText(context, "广播接收到通知被点击:" + message.toString(), Toast.LENGTH_SHORT).show();

		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				// The custom "key" value is only logged; a body that is not valid JSON is caught
				// and printed without stopping the callback.
				if (!obj.isNull("key")) {
					String value = obj.getString("key");
					Log.d("TPushReceiver", "get custom value:" + value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		Log.d("TPushReceiver", text);
		show(context, text);
	}

	@Override
	public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
		if (context == null || message == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = message + "注册成功";
			message.getToken();
		} else {
			text = message + "注册失败，错误码：" + errorCode;
		}
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"设置成功";
		} else {
			text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
		}
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "\"" + tagName + "\"删除成功";
		} else {
			text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
		}
		Log.d("TPushReceiver", text);
		show(context, text);
	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == XGPushBaseReceiver.SUCCESS) {
			text = "反注册成功";
		} else {
			text = "反注册失败" + errorCode;
		}
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		// A message with empty or missing custom content builds no notification and is only
		// logged.
		PushReceiverMessage msg = new PushReceiverMessage();
		String text = "收到消息:" + message.toString();
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				msg.fillFromJson(obj);
				// The server-sent title acts as a code: "1", "2" and "3" pick the notification
				// title, and any other title keeps the default from PushReceiverMessage.
				if ("1".equals(message.getTitle())) {
					msg.title = "新消息";
				}
				if ("2".equals(message.getTitle())) {
					msg.title = "新的图片消息";
				}
				// This else belongs only to the "3" test. Content is replaced with the message
				// body for every code except "3", which keeps the "alert" value from the custom
				// JSON.
				if ("3".equals(message.getTitle())) {
					msg.title = "新的语音消息";
				} else {
					msg.content = message.getContent();
				}

				// NotificationHelper may still post nothing, either when it handles the message
				// in-app or when the content is blank.
				NotificationHelper.showNotification(context, msg);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		Log.d("TPushReceiver", text);
	}

	@Override
	public void onNotifactionShowedResult(Context context, XGPushShowedResult result) {
		if (context == null || result == null) {
			return;
		}
		String text = "您有1条新消息, " + "通知被展示 ， " + result.toString();
		Log.v("TPushReceiver", text);
	}
}
