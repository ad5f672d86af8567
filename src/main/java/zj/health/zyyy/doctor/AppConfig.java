/*
 * A singleton that keeps string settings in an app-private java.util.Properties file and publishes
 * fixed storage paths under external storage. getInstance switches to the application context,
 * creates the instance on first use, and makes sure the user name is cached. Each getValue reads
 * the whole file from disk again. Each setValue reads the file, changes one key and writes the
 * whole file back. Secure values are passed through AesUtils with the cached user name as the
 * first argument, so the user name must be loaded before secure reads or writes.
 */
package zj.health.zyyy.doctor;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

import zj.health.zyyy.doctor.util.AesUtils;

public final class AppConfig {
    public static boolean debugEnabled = false;

    /**
     * Evaluated once when the class loads. The derived directory paths below are built from this
     * value at that moment, so reassigning rootDir later does not change them.
     */
    public static String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "zyyy";
    /**
     * The same suffix as rootDir, used elsewhere to rebuild the app folder under a different base
     * directory.
     */
    public static final String appDirSuffix = File.separator + "zyyy";
    public static String recordDir = rootDir + File.separator + "record";
    public static String updateDir = rootDir + File.separator + "update";
    public static String photoDir = rootDir + File.separator + "photo";
    public static String imageDir = rootDir + File.separator + "image";
    public static String cacheDir = rootDir + File.separator + "cache";

    private static AppConfig instance;
    private Context context;
    private String userName;

    private AppConfig(Context context) {
        this.context = context;
    }

    /**
     * A null context fails at once. Later calls reuse the first instance and only try to load the
     * user name again if it is still missing.
     */
    public static AppConfig getInstance(Context context) {
        if (context == null)
            throw new NullPointerException("AppConfig#getInstance context can't null");
        // getApplicationContext 的返回值为不会改变的固定值，因此不会产生context泄露的问题
        context = context.getApplicationContext();
        if (instance == null) {
            instance = new AppConfig(context);
        }
        instance.loadUserName();
        return instance;
    }

    /**
     * Reads the stored name only while the cached one is null. If the key is absent, it stays null
     * and the next call tries again.
     */
    public void loadUserName() {
        if (userName == null)
            userName = getValue("user_name");
    }

    /**
     * Updates the cache and the file together. The value must be non-null, because Properties
     * rejects null values before anything is saved.
     */
    public void setUserName(String val) {
        userName = val;
        setValue("user_name", val);
    }

    public String getUserName() {
        loadUserName();
        return userName;
    }

    /**
     * Returns null when the key is missing or when decoding throws UnsupportedEncodingException.
     */
    public String getSecureValue(String key) {
        String value = null;
        String stored;
        if ((stored = getValue(key)) != null) {
            try {
                value = AesUtils.decrypt(userName, stored);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Null or empty values are skipped, so any value already stored under the key stays in place.
     * Returns this so calls can be chained.
     */
    public AppConfig putSecureValue(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            setValue(key, AesUtils.encrypt(userName, value));
        }
        return this;
    }

    public String getValue(String key) {
        String value = null;
        Properties props = loadProperties();
        if (props != null)
            value = props.getProperty(key);
        return value;
    }

    /**
     * The file path is the private directory named "config" followed by a file also named
     * "config". Any failure, such as a missing file on first run, is swallowed and an empty
     * Properties is returned.
     */
    public Properties loadProperties() {
        Properties props = new Properties();
        FileInputStream fis = null;
        try {
            File dir = context.getDir(AppConfig.configName, Context.MODE_PRIVATE);

            fis = new FileInputStream(dir.getPath() + File.separator + AppConfig.configName);

            props.load(fis);
        } catch (Exception e) {
        } finally {
            // If the file never opened, fis is null and the failing close is swallowed here.
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return props;
    }

    private void saveProperties(Properties props) {
        FileOutputStream fos = null;
        try {
            File dir = context.getDir(AppConfig.configName, Context.MODE_PRIVATE);
            File conf = new File(dir, AppConfig.configName);

            fos = new FileOutputStream(conf);

            props.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rewrites the whole file for one key, so concurrent writers can overwrite each other's
     * changes.
     */
    public void setValue(String key, String value) {
        Properties props = loadProperties();
        props.setProperty(key, value);
        saveProperties(props);
    }

    private static final String configName = "config";
}
