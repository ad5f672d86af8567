/*
 * The Application subclass that wires global services in onCreate and exposes them through static
 * fields and accessors. Startup order matters: the HTTP client is built before its version is read
 * and before the device id is set on it. Push registration runs last. The shared bitmap cache, the
 * session id lookup and the single failure handler are handed to the HTTP and image-view layers
 * through the overridden methods.
 */
package zj.health.zyyy.doctor;

import android.os.Environment;
import android.util.Log;

import com.tencent.android.tpush.XGPro;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.stat.StatConfig;
import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;

import java.io.File;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.util.AndroidUtil;

public class AppContext extends AbsHttpContext implements NetworkedCacheableImageView.BitmapLruCacheListener {
    /**
     * Set to true by the shared failure handler when a request returns 401 or 403.
     */
    public static boolean isLoginExpired = false;

    private static AppContext instance;
    public static String appVersion;
    public static boolean networkReady;

    public static boolean inForeground;

    public static boolean needRefresh;

    private BitmapLruCache bitmapCache;

    public static MyPatientModel currentPatient;

    public File recordDir;

    private ActivityMessageLife activityMessageLife;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because the static setters below dereference instance. Calling them
        // before onCreate would throw a NullPointerException.
        instance = this;

        HospitalConfig.init(this);
        initHttpClient();
        // This call needs httpClient, so it must come after initHttpClient.
        appVersion = httpClient.getAppVersion();
        initImageCache();
        createAppDirectories();
        httpClient.setDeviceId(AndroidUtil.getDeviceId(getApplicationContext()));
        initPush();
    }

    private HttpClient httpClient;

    private void initHttpClient() {
        httpClient = new HttpClient(this);
    }

    public static AppContext getInstance() {
        return instance;
    }

    /**
     * Only one listener is held at a time, and a new call replaces the previous one.
     */
    public static void setActivityMessageLife(ActivityMessageLife life) {
        instance.activityMessageLife = life;
    }

    public static void clearActivityMessageLife() {
        instance.activityMessageLife = null;
    }

    public ActivityMessageLife getActivityMessageLife() {
        return activityMessageLife;
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(getExternalStorageState());
    }

    public static String getExternalStorageState() {
        return Environment.getExternalStorageState();
    }

    /**
     * Does nothing when storage is not mounted. Otherwise each missing folder under
     * AppConfig.rootDir is created.
     */
    public static void createAppDirectories() {
        if (isSdCardMounted()) {
            File dir = new File(AppConfig.rootDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.updateDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.photoDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.imageDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.cacheDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(AppConfig.recordDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /**
     * Uses external storage when it is mounted and the internal files directory otherwise. For
     * example, if external storage is at /sdcard, the base is /sdcard/zyyy, recordDir becomes
     * /sdcard/zyyy/record and the disk cache lives in /sdcard/zyyy/image.
     */
    private void initImageCache() {
        File pic = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            pic = new File(Environment.getExternalStorageDirectory() + AppConfig.appDirSuffix);
        } else {
            pic = new File(getFilesDir() + AppConfig.appDirSuffix);
        }
        pic.mkdirs();
        recordDir = new File(pic, "/record");
        if(!recordDir.exists()) {
            recordDir.mkdirs();
        }

        File picDir = new File(pic, "/image");
        picDir.mkdirs();

        BitmapLruCache.Builder builder = new BitmapLruCache.Builder(this);
        // The memory cache size is derived from the available heap rather than a fixed number.
        builder.setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize();
        builder.setDiskCacheEnabled(true).setDiskCacheLocation(picDir);

        bitmapCache = builder.build();
    }

    /**
     * 供多个ImageView共享同一个缓存对象
     **/
    @Override
    public BitmapLruCache a_() {
        // Null until initImageCache has run in onCreate.
        return bitmapCache;
    }

    @Override
    public HttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public String getSessionId() {
        AppConfig config = AppConfig.getInstance(this);
        // Makes sure the user name is cached, because getSecureValue decrypts with it.
        config.getUserName();

        return config.getSecureValue("session_id");
    }

    /**
     * One handler instance is reused for every failed request.
     */
    private RequestFail requestFail = new AppContext$1(this);

    @Override
    public RequestFail getRequestFail() {
        return requestFail;
    }

    private void initPush() {
        XGPushConfig.enableDebug(this, true);
        // A failure to enable the Pro mode is only logged, so push registration still goes ahead.
        try {
            XGPro.enableXGPro(this.getApplicationContext(), true);
            StatConfig.a(true);
        } catch (Exception e) {
            Log.e("TPush", "开启信鸽Pro失败", e);
        }

        // Registers with the device id as the account string. The result arrives asynchronously in
        // AppContext$2.
        XGPushManager.registerPush(this.getApplicationContext(), AndroidUtil.getDeviceId(this.getApplicationContext()), new AppContext$2(this));
    }

    public interface ActivityMessageLife {

        int getState();

        long getStartTime();

        void reset();
    }
}
