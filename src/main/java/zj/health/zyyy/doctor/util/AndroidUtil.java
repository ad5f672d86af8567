/*
 * Provides one identifier per installation and caches it in a static field after the first lookup,
 * so later calls skip the settings and SharedPreferences reads.
 */
package zj.health.zyyy.doctor.util;

import java.util.UUID;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device information.
 */
public final class AndroidUtil {

    private static final String PREFS = "device";
    private static final String KEY_DEVICE_ID = "device_id";
    /** The ANDROID_ID many early devices share, so it does not identify one device. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * Shared by all callers for the life of the process and set only by getDeviceId. Its
     * synchronized lock stops two threads from each creating a different UUID.
     */
    private static String cachedId;

    private AndroidUtil() {
    }

    /**
     * A stable id for this installation: Settings.Secure.ANDROID_ID when the device has a usable
     * one, otherwise a random UUID created once and kept in SharedPreferences.
     */
    public static synchronized String getDeviceId(Context context) {
        if (cachedId != null) {
            return cachedId;
        }
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (RuntimeException e) {
            // A failure while reading the setting falls through to the stored or newly created id
            // instead of propagating.
            id = null;
        }
        if (TextUtils.isEmpty(id) || BROKEN_ANDROID_ID.equals(id)) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            id = prefs.getString(KEY_DEVICE_ID, null);
            if (TextUtils.isEmpty(id)) {
                // Dashes are stripped, leaving 32 hex characters. commit writes synchronously, so
                // the id is saved before it is returned.
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_DEVICE_ID, id).commit();
            }
        }
        cachedId = id;
        return id;
    }
}
