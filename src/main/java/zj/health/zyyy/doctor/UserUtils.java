package zj.health.zyyy.doctor;

import android.content.Context;
import android.content.SharedPreferences;

public class UserUtils {

	private static String userName;
	
	/**
	 * Also loads the cached user name, because the keys below are prefixed with it.
	 */
	private static SharedPreferences getPrefs() {
		loadUserName();
		return AppContext.getInstance().getSharedPreferences("user_sync_config", Context.MODE_PRIVATE);
	}
	
	private static void loadUserName() {
		if (userName == null)
			userName = AppContext.getInstance().getSharedPreferences("user_sync_config", Context.MODE_PRIVATE).getString("user_name", null);
	}
	
	public static String getUserName() {
		loadUserName();
		return userName;
	}
	
	public static void setUserName(String userName) {
		UserUtils.userName = userName;
		getPrefs().edit().putString("user_name", userName).commit();
	}
	
	public static boolean isContactLoadNeeded() {
		// Keys are per user, e.g. "alice_contact". Before any name is known the prefix is "null".
		// The full list is needed from the server until a load or sync has filled the database.
		return getPrefs().getBoolean(userName + "_contact", true);
	}
	
	public static void setContactLoadNeeded(boolean needed) {
		getPrefs().edit().putBoolean(userName + "_contact", needed).commit();
	}
	
	/**
	 * 通讯录更新时间
	 */
	public static long getContactTime() {
		return getTimestamp("_contact_time");
	}
	
	public static void setContactTime(long millis) {
		// A value of 0 is ignored, because 0 is what an unset timestamp reads as.
		if (millis != 0)
			setTimestamp("_contact_time", millis);
	}

	public static long getNewsTime() {
		return getTimestamp("_news");
	}
	
	/**
	 * 获取时间戳
	 */
	public static long getTimestamp(String key) {
		// Returns 0 when no timestamp has been stored for this user.
		return getPrefs().getLong(userName + key, 0);
	}
	
	public static void setTimestamp(String key, long timestamp) {
		if (timestamp != 0)
			getPrefs().edit().putLong(userName + key, timestamp).commit();
	}
}
