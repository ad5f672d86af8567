/*
 * Download service for an update package. onStartCommand reads the url and version extras, builds
 * a progress notification and starts DownloadThread, which passes the shared handler to
 * UpdataHttpClient.download. On the main thread the handler receives progress (1), completion (3)
 * or failure (2) and updates the RemoteViews notification. On 2 or 3 it calls finish, which turns
 * the notification into a tappable result and stops the service. The downloading flag keeps a
 * second start from beginning another download while one is running.
 */
package com.pelvofen.updata.manager.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.pelvofen.tools.R;
import com.pelvofen.updata.manager.UpdataConstants;
import com.pelvofen.updata.manager.UpdataHttpClient;
import com.pelvofen.updata.manager.Updataconfig;

import java.io.File;

/**
 * 后台下载新版本apk，通知栏显示进度，下载完成后打开安装界面
 */
public class UpdataService extends Service {

    private static final String TAG = "UpdataService";

    /**
     * Every notify uses this one id, so progress and result updates replace the same notification
     * instead of stacking.
     */
    private static final int NOTIFICATION_ID = 0x7570;

    private Updataconfig configuration;
    private String downloadUrl;
    private String version;
    private File apkFile;
    /**
     * Set when a download starts and cleared in finish; onStartCommand checks it to avoid
     * overlapping downloads.
     */
    private boolean downloading = false;

    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    Notification notification;
    RemoteViews notificationViews;

    @Override
    public void onCreate() {
        super.onCreate();
        configuration = Updataconfig.getInstance(getApplicationContext());
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (UpdataConstants.DEBUG) {
            Log.i(TAG, "updata service start");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 正在下载时不重复下载
        if (intent != null && !downloading) {
            downloadUrl = intent.getStringExtra("url");
            version = intent.getStringExtra("version");
            // With no URL there is nothing to download, so the service stops at once without
            // creating a notification.
            if (downloadUrl == null) {
                stopSelf();
                return START_NOT_STICKY;
            }
            downloading = true;
            // For example, app name Demo and version 2.1 give Demo_2.1.apk in the store directory.
            apkFile = new File(getStoreDir(), configuration.getAppName() + "_" + version + ".apk");

            notificationViews = new RemoteViews(getPackageName(), R.layout.download_notification_layout);
            notificationViews.setTextViewText(R.id.notificationTitle,
                    getString(R.string.downloading_x, configuration.getAppName()));
            notificationViews.setProgressBar(R.id.notificationProgress, 100, 0, false);
            notificationViews.setTextViewText(R.id.notificationPercent, "0%");
            notificationBuilder = new NotificationCompat.Builder(this);
            notificationBuilder.setSmallIcon(configuration.getAppIcon());
            // Ongoing keeps the progress notification from being swiped away until finish clears
            // it.
            notificationBuilder.setOngoing(true);
            notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            notificationBuilder.setContent(notificationViews);
            notification = notificationBuilder.build();
            notificationManager.notify(NOTIFICATION_ID, notification);

            Toast.makeText(this, R.string.start_download_toast, Toast.LENGTH_SHORT).show();
            // The download runs on its own thread, and its results reach the main thread only
            // through handler messages.
            new DownloadThread().start();
        }
        return START_NOT_STICKY;
    }

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 进度: arg1 总长度, arg2 已下载
                case 1:
                    // A non-positive total (unknown length) skips the update and avoids dividing
                    // by zero.
                    if (msg.arg1 > 0) {
                        // Multiplying as long avoids int overflow, since 30,000,000 bytes times
                        // 100 exceeds the int range. Example: arg1 2,000,000 and arg2 500,000 give
                        // 25.
                        int percent = (int) (msg.arg2 * 100L / msg.arg1);
                        notificationViews.setProgressBar(R.id.notificationProgress, 100, percent, false);
                        notificationViews.setTextViewText(R.id.notificationPercent, percent + "%");
                        // Posting the same Notification object again makes the changed RemoteViews
                        // visible.
                        notificationManager.notify(NOTIFICATION_ID, notification);
                    }
                    break;
                // 下载完成: 打开安装界面，点击通知也可安装
                case 3:
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // finish stops the service, yet startActivity still runs afterwards because
                    // stopSelf only schedules destruction.
                    finish(install, getString(R.string.downloaded));
                    startActivity(install);
                    break;
                // 下载失败: 点击通知用浏览器下载
                case 2:
                    // The tap target becomes the download URL itself, opened with ACTION_VIEW by
                    // whatever app handles it.
                    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                    view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    finish(view, getString(R.string.clicks_to_download));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 结束下载：通知显示结果，点击执行 intent，然后停止服务
     */
    final void finish(Intent intent, String status) {
        notificationViews.setImageViewResource(R.id.notificationImage, configuration.getAppIcon());
        // The progress bar is hidden and the status text is shown in its place.
        notificationViews.setViewVisibility(R.id.notificationProgressLayout, View.GONE);
        notificationViews.setViewVisibility(R.id.notificationStatus, View.VISIBLE);
        notificationViews.setTextViewText(R.id.notificationTitle, configuration.getAppName());
        notificationViews.setTextViewText(R.id.notificationStatus, status);
        // The result notification becomes dismissible and goes away once tapped.
        notificationBuilder.setOngoing(false);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContent(notificationViews);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notification = notificationBuilder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
        // Cleared before stopSelf, so a start command that arrives before destruction can begin a
        // new download.
        downloading = false;
        stopSelf();
    }

    /**
     * 下载目录：外部存储下的 store_dir，不可用时为应用缓存目录
     */
    private File getStoreDir() {
        File folder;
        String storeDir = configuration.getStoreDir();
        // A null store_dir also falls back to the cache directory, not only unmounted external
        // storage.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && storeDir != null) {
            folder = new File(Environment.getExternalStorageDirectory(), storeDir);
        } else {
            folder = getCacheDir();
        }
        if (!folder.exists()) {
            // Also creates missing parent folders, so a nested store_dir such as a/b works.
            folder.mkdirs();
        }
        return folder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped so that no queued update touches the notification after the
        // service is gone.
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding returns no interface.
        return null;
    }

    final class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                // Any exception from the download, runtime ones included, turns into message 2,
                // the failure path.
                UpdataHttpClient.download(downloadUrl, apkFile, handler);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(2);
            }
        }
    }
}
