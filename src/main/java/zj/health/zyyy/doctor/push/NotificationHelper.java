/*
 * Turns a parsed push message into an Android notification. showNotification first lets
 * handleMessageIntent route the message, which may start a sync, update stored settings or the
 * in-app screen state, and fill an Intent for HomeActivity with a "type" code. When the message is
 * reported as handled, nothing is posted. Otherwise the sound flags are set from the message and a
 * PendingIntent and notification are built. postNotification then adds lights and defaults and
 * posts under an id hashed from the message type and target id.
 */
package zj.health.zyyy.doctor.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.util.zip.Adler32;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.AppContext.ActivityMessageLife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.services.SyncService;

public final class NotificationHelper {
	/**
	 * Shared static state written by showNotification just before postNotification reads it, so
	 * each call overwrites the previous message's choice.
	 */
	public static boolean soundEnabled = false;
	public static boolean vibrateEnabled = false;

	public static void showNotification(Context context, PushReceiverMessage msg) {

		// handleMessageIntent fills this intent and must run before the builder, because it can
		// also change msg.title, as for announcements.
		Intent intent = new Intent();

		// 已在应用内处理完的消息不再弹出通知
		if (handleMessageIntent(context, msg, intent)) {
			return;
		}

		// A blank body, e.g. only spaces, posts nothing even when the intent was already routed.
		if (msg.content == null || msg.content.trim().length() == 0) {
			return;
		}

		// Only the exact sound value "default" turns on both sound and vibration; any other value,
		// including empty, turns both off.
		if ("default".equals(msg.sound)) {
			soundEnabled = true;
			vibrateEnabled = true;
		} else {
			soundEnabled = false;
			vibrateEnabled = false;
		}

		NotificationManager mNotiManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification's id as request code: each shown notification keeps its own extras.
		PendingIntent contentIntent = PendingIntent.getActivity(context, adlerHash(msg.msgType + msg.targetId + ""), intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setContentTitle(msg.title)
				.setContentText(msg.content).setSmallIcon(2130837788);

		mBuilder.setContentIntent(contentIntent);
		Notification n = mBuilder.build();
		n.contentIntent = contentIntent;

		// The notification id equals the request code. A new message with the same type and target
		// id, e.g. "03" and 42 hashing "0342", replaces the earlier notification instead of adding
		// one.
		postNotification(context, mNotiManager, n, adlerHash(msg.msgType + msg.targetId + ""));
	}

	private static void postNotification(Context context, NotificationManager manager, Notification notif, int id) {
		// The green LED blinks 300 ms on and 1000 ms off; auto-cancel removes the notification
		// when it is tapped.
		notif.ledARGB = Color.GREEN;
		notif.ledOnMS = 300;
		notif.ledOffMS = 1000;
		notif.flags |= Notification.FLAG_SHOW_LIGHTS;
		notif.flags |= Notification.FLAG_AUTO_CANCEL;

		if (soundEnabled && vibrateEnabled) {
			notif.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
		} else if (soundEnabled) {
			notif.defaults = Notification.DEFAULT_SOUND;
		} else if (vibrateEnabled) {
			notif.defaults = Notification.DEFAULT_VIBRATE;
		}

		manager.notify(id, notif);
	}

	/**
	 * Hashes the string's bytes with Adler-32 and narrows the 32-bit checksum to int; an empty or
	 * null string gives 0.
	 */
	public static int adlerHash(String str) {
		int i;
		if (TextUtils.isEmpty(str)) {
			i = 0;
		} else {
			Adler32 adler32 = new Adler32();
			adler32.update(str.getBytes());
			i = (int) adler32.getValue();
			// A checksum above Integer.MAX_VALUE turns negative after the cast and is flipped with
			// Math.abs, e.g. -5 becomes 5.
			if (i < 0) {
				i = Math.abs(i);
			}
			if (i < 0) {
				i = Math.abs(i);
			}
		}

		return i;
	}

	/**
	 * @return true 表示消息已处理，不需要显示通知
	 */
	private static boolean handleMessageIntent(Context context, PushReceiverMessage msg, Intent intent) {
		// Routes by msgType, then by temp4 or temp3. Each branch either marks the message handled,
		// so no notification appears, or points the intent at HomeActivity with a "type" extra and
		// often the target id. Unknown subtypes are marked handled.
		boolean handled = false;
		// CLEAR_TOP with SINGLE_TOP delivers the intent to an existing HomeActivity at the top
		// instead of stacking a new copy, and closes activities above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if ("50".equals(msg.msgType)) { // 接受会诊
			intent.setClass(context, HomeActivity.class);
			intent.putExtra("type", 13);
		} else if ("03".equals(msg.msgType)) { // 会诊消息
			if ("5".equals(msg.temp4)) { // 二次会诊确认
				SyncService.startNewsSync(context);
				ActivityMessageLife message = AppContext.getInstance().getActivityMessageLife();
				if (message != null) {
					// If the screen state is 7 and its start time equals the message's target id,
					// the state is reset and the notification is suppressed. Otherwise the
					// notification opens HomeActivity with type 7 and the target.
					if (message.getStartTime() == msg.targetId && message.getState() == 7) {
						message.reset();
						handled = true;
					} else {
						intent.setClass(context, HomeActivity.class);
						intent.putExtra("type", 7);
						intent.putExtra("target", msg.targetId);
					}
				} else {
					intent.setClass(context, HomeActivity.class);
					intent.putExtra("type", 7);
					intent.putExtra("target", msg.targetId);
				}

			} else if ("3".equals(msg.temp4)) {// 3,取消咨询图文消息
				SyncService.startNewsSync(context);

				intent.setClass(context, HomeActivity.class);
				intent.putExtra("type", 1);
			} else if ("13".equals(msg.temp4)) {// 13，咨询患者回复了图文消息
				SyncService.startNewsSync(context);

				// Marks the stored question for this target and the current user name with status
				// "2" before the notification is built.
				ImageConsultingDB.UpdateCommentQuestion(context, msg.targetId, UserUtils.getUserName(), "2");

				intent.setClass(context, HomeActivity.class);
				intent.putExtra("type", 6);
				intent.putExtra("target", msg.targetId);
			} else if ("1".equals(msg.temp4)) {// 1，咨询申请确认
				SyncService.startNewsSync(context);
				// Stores the application result under "status": "1" here and "4" on refusal in the
				// next branch. Both open HomeActivity with type 5.
				AppConfig.getInstance(context).putSecureValue("status", "1");
				intent.setClass(context, HomeActivity.class);
				intent.putExtra("type", 5);
			} else if ("2".equals(msg.temp4)) {// 2，咨询申请拒绝
				SyncService.startNewsSync(context);
				AppConfig.getInstance(context).putSecureValue("status", "4");
				intent.setClass(context, HomeActivity.class);
				intent.putExtra("type", 5);
			} else if (msg.type == 2) { // 会诊挂断
				
				// Reached only when temp4 matched none of the codes above; type 2 skips the news
				// sync that the other subtypes start.
				ActivityMessageLife message = AppContext.getInstance().getActivityMessageLife();
				if (message != null) {
					if (message.getStartTime() == msg.targetId && message.getState() == 7) {
						message.reset();
						handled = true;
					} else {
						intent.setClass(context, HomeActivity.class);
						intent.putExtra("type", 7);
						intent.putExtra("target", msg.targetId);
					}
				} else {
					intent.setClass(context, HomeActivity.class);
					intent.putExtra("type", 7);
					intent.putExtra("target", msg.targetId);
				}
			} else {
				handled = true;
			}
		} else if ("00".equals(msg.msgType)) { // 系统消息
		} else if ("20".equals(msg.msgType)) { // 点击咨询
			// Sets the stored question to status "3", posts a NewsChangeEvent on the bus and shows
			// no notification.
			ImageConsultingDB.UpdateCommentQuestion(context, msg.targetId, UserUtils.getUserName(), "3");
			BusProvider.getBus().post(new Events.NewsChangeEvent());
			handled = true;
		} else if ("22".equals(msg.msgType)) { // 22，咨询患者回复了文本消息
			SyncService.startNewsSync(context);
			handled = true;
		} else if ("21".equals(msg.msgType)) {// 21，H5平台添加申报通知
			intent.setClass(context, HomeActivity.class);
			// temp1 carries the url and temp3 the title for HomeActivity type 11.
			intent.putExtra("url", msg.temp1);
			intent.putExtra("title", msg.temp3);
			intent.putExtra("type", 11);
		} else if ("05".equals(msg.msgType)) {// 05 申报通知
			if ("1".equals(msg.temp3)) {// 已多点
				// In screen state 8, a different target id opens HomeActivity with type 8, while
				// the same target id resets the state and syncs only that target, with no
				// notification. Any other state, or no state, takes the notification route.
				ActivityMessageLife message = AppContext.getInstance().getActivityMessageLife();
				if (message != null) {
					if (message.getState() == 8) {
						if (message.getStartTime() != msg.targetId) {
							SyncService.startNewsSync(context);
							intent.setClass(context, HomeActivity.class);
							intent.putExtra("type", 8);
							intent.putExtra("target", msg.targetId);
							intent.putExtra("name", msg.temp1);
						} else {
							message.reset();
							SyncService.startNewsSyncForTarget(context, message.getStartTime());
							handled = true;
						}
					} else {
						SyncService.startNewsSync(context);
						intent.setClass(context, HomeActivity.class);
						intent.putExtra("type", 8);
						intent.putExtra("target", msg.targetId);
						intent.putExtra("name", msg.temp1);
					}
				} else {
					SyncService.startNewsSync(context);
					intent.setClass(context, HomeActivity.class);
					intent.putExtra("type", 8);
					intent.putExtra("target", msg.targetId);
					intent.putExtra("name", msg.temp1);
				}

			} else if ("2".equals(msg.temp3)) { // 申报呼叫
				// Calls (temp3 "2") and returned calls (temp3 "3") are suppressed only when the
				// screen state is 3 or 9 respectively.
				ActivityMessageLife message = AppContext.getInstance().getActivityMessageLife();
				if (message != null && message.getState() == 3) {
					message.reset();
					handled = true;
				} else {
					SyncService.startNewsSync(context);
					intent.setClass(context, HomeActivity.class);
					intent.putExtra("type", 3);
				}
			} else if ("3".equals(msg.temp3)) { // 退回申报呼叫
				ActivityMessageLife message = AppContext.getInstance().getActivityMessageLife();
				if (message != null && message.getState() == 9) {
					message.reset();
					handled = true;
				} else {
					SyncService.startNewsSync(context);
					intent.setClass(context, HomeActivity.class);
					intent.putExtra("type", 2);
					intent.putExtra("target", msg.targetId);
				}
			} else {
				handled = true;
			}
		} else if ("06".equals(msg.msgType)) {// 系统下发后台公告消息
			ActivityMessageLife message = AppContext.getInstance().getActivityMessageLife();
			if (message != null && message.getState() == 4) {
				message.reset();
				handled = true;
			} else {
				// Set here so the announcement notification uses this title instead of the
				// default.
				msg.title = "新公告";
				intent.setClass(context, HomeActivity.class);
				intent.putExtra("type", 4);
			}
		} else if ("15".equals(msg.msgType)) {// 15 通讯录审核申请发出
			SyncService.startNewsSync(context);
			intent.setClass(context, HomeActivity.class);
			intent.putExtra("type", 12);

		} else if ("17".equals(msg.msgType)) {
			SyncService.startNewsSync(context);
			intent.setClass(context, HomeActivity.class);
			intent.putExtra("type", 10);
			// Passes the message body through to HomeActivity type 10 along with the target.
			intent.putExtra("content", msg.content);
			intent.putExtra("target", msg.targetId);

		} else if ("18".equals(msg.msgType)) {// 医生上传头像
			SyncService.startNewsSync(context);
			// Photo review results only update stored settings: approval stores status "1" and the
			// new photo from temp2, and rejection stores status "2". The intent is left with no
			// class set.
			if ("1".equals(msg.temp1)) {// 审核成功
				AppConfig appConfig = AppConfig.getInstance(context);
				appConfig.putSecureValue("photo_status", "1");
				appConfig.putSecureValue("photo", msg.temp2);
			} else if ("2".equals(msg.temp1)) {// 审核失败
				AppConfig appConfig = AppConfig.getInstance(context);
				appConfig.putSecureValue("photo_status", "2");
			}
		} else if ("23".equals(msg.msgType)) {
			SyncService.startNewsSync(context);
			// temp1 "1" stores "chronic_online" as "1" and "2" stores "0"; other values change
			// nothing but still allow a notification.
			if ("1".equals(msg.temp1)) {// 启动慢病在线
				AppConfig appConfig = AppConfig.getInstance(context);
				appConfig.putSecureValue("chronic_online", "1");
			} else if ("2".equals(msg.temp1)) {// 关闭慢病在线
				AppConfig appConfig = AppConfig.getInstance(context);
				appConfig.putSecureValue("chronic_online", "0");
			}
		} else {// 不识别类型
			// Unrecognised message types never produce a notification.
			handled = true;
		}
		return handled;
	}
}
