/*
 * Downloads one file from a URL given in intent extras and shows its progress in a custom
 * notification. onStartCommand reads the url, name and icon, posts the first notification at 1%,
 * and starts a DownloadThread that hands the URL, the target file and this service's Handler to
 * UpdataHttpClient. The Handler turns message code 1 into a progress update, code 3 into a
 * finished notification that opens the file, and code 2 into a failed notification that opens the
 * URL; after 3 or 2 it stops the service. The notification fields are set in onStartCommand before
 * the thread starts, and are then read and changed by the Handler.
 */
package zj.health.zyyy.doctor.services;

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

import com.pelvofen.updata.manager.UpdataConstants;
import com.pelvofen.updata.manager.UpdataHttpClient;

import java.io.File;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.util.FileOpenUtils;
import zj.health.zyyy.doctor.util.Toaster;

public class DownLoadService extends Service {
    /**
     * Holds the file last computed by getDownloadFile; each call overwrites it.
     */
    private File downloadFile;
    String downloadUrl;
    int iconRes;
    String appName;
    NotificationManager notificationManager = null;
    NotificationCompat.Builder notificationBuilder;
    Notification notification = null;
    RemoteViews notificationViews;
    PendingIntent pendingIntent = null;
    /**
     * Set once in onCreate; every notify call uses it, so progress, finish and failure replace one
     * notification instead of adding new ones.
     */
    int notificationId;
    private Intent placeholderIntent = null;
    /**
     * Stops a second onStartCommand from starting another download. It is never reset, so each
     * service instance handles only one download.
     */
    private boolean started = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // The millisecond clock cut to int gives this instance its id; all that matters is that
        // every update of this download uses the same value.
        notificationId = (int) System.currentTimeMillis();
        if (UpdataConstants.DEBUG) {
            Log.i("DownLoadService", "updata service start");
        }
    }

    @SuppressWarnings("static-access")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (UpdataConstants.DEBUG) {
            Log.i("DownLoadService", "updata onStartCommand start");
        }

        // A null intent, or any start after the first, skips setup and leaves the running download
        // alone.
        if (intent != null && !started) {
            started = true;
            downloadUrl = intent.getStringExtra("url");
            appName = intent.getStringExtra("name");
            // Becomes -1 when the caller passed no "ico" extra, and that value goes straight to
            // setSmallIcon.
            iconRes = intent.getIntExtra("ico", -1);
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            placeholderIntent = new Intent();
            // A blank Intent serves as the content intent until the Handler swaps in one for the
            // file or the URL; FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request
            // code 0.
            pendingIntent = PendingIntent.getActivity(this, 0, placeholderIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder = new NotificationCompat.Builder(this);
            notificationBuilder.setSmallIcon(iconRes);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationViews = new RemoteViews(getPackageName(), R.layout.download_notification_layout);
            notificationViews.setTextViewText(R.id.notificationTitle, getString(R.string.downloading_x, appName));
            // The bar starts at 1 of 100, matching the "1%" label, until the first code-1 message
            // arrives.
            notificationViews.setProgressBar(R.id.notificationProgress, 100, 1, false);
            notificationViews.setTextViewText(R.id.notificationPercent, "1%");
            notificationBuilder.setContent(notificationViews);
            notification = notificationBuilder.build();

            notificationManager.notify(notificationId, notification);

            Toaster.showToast(this, R.string.start_download_toast);
            // getDownloadFile runs here and again on code 3. Both calls build the same path from
            // appName and downloadUrl, so the file opened is the one being written.
            new DownloadThread(handler, getDownloadFile(), downloadUrl).start();

            return super.onStartCommand(intent, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Created while the service is built on the main thread, so messages sent from DownloadThread
     * are handled there and may touch the notification views.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @SuppressWarnings("static-access")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // progress: arg1 is the total, arg2 the part already loaded
                case 1:
                    int total = msg.arg1;
                    int finished = msg.arg2;
                    // Integer percent: 512 of 2048 gives 25, counted in long so large files do not
                    // overflow. A total of 0 throws ArithmeticException.
                    int percent = (int) (finished * 100L / total);
                    notificationViews.setProgressBar(R.id.notificationProgress, 100, percent, false);
                    notificationViews.setTextViewText(R.id.notificationPercent, percent + "%");
                    // Re-posts the same Notification object under notificationId, so the shown
                    // notification is replaced rather than duplicated.
                    notificationManager.notify(notificationId, notification);
                    break;
                // download finished: tapping opens the file
                case 3:
                    // Rebuilds the path from appName and the URL's extension instead of using the
                    // thread's file. This gives the same path as long as neither field has
                    // changed.
                    Intent intentNiew = FileOpenUtils.getOpenFileIntent(getDownloadFile().getPath());
                    intentNiew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    pendingIntent = PendingIntent.getActivity(DownLoadService.this, 0, intentNiew, PendingIntent.FLAG_IMMUTABLE);
                    notification.contentIntent = pendingIntent;
                    // Only the finished notification plays the default sound; progress updates
                    // stay silent.
                    notification.defaults = Notification.DEFAULT_SOUND;
                    notificationViews.setImageViewResource(R.id.notificationImage, iconRes);
                    notificationViews.setViewVisibility(R.id.notificationStatus, View.VISIBLE);
                    notificationViews.setViewVisibility(R.id.notificationProgressLayout, View.GONE);
                    notificationViews.setTextViewText(R.id.notificationTitle, appName);
                    notificationViews.setTextViewText(R.id.notificationStatus, getString(R.string.downloaded));
                    notificationBuilder.setContent(notificationViews);
                    notificationManager.notify(notificationId, notification);
                    // stopSelf ends the service, and onDestroy then drops any progress messages
                    // still in the queue.
                    stopSelf();
                    break;
                // download failed: tapping opens the url in a viewer
                case 2:
                    Uri uri = Uri.parse(downloadUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    pendingIntent = PendingIntent.getActivity(DownLoadService.this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                    notificationViews.setImageViewResource(R.id.notificationImage, iconRes);
                    notificationViews.setViewVisibility(R.id.notificationProgressLayout, View.GONE);
                    notificationViews.setViewVisibility(R.id.notificationStatus, View.VISIBLE);
                    notificationViews.setTextViewText(R.id.notificationTitle, appName);
                    notificationViews.setTextViewText(R.id.notificationStatus, getString(R.string.clicks_to_download));
                    notificationBuilder.setContent(notificationViews);
                    notification.contentIntent = pendingIntent;
                    notificationManager.notify(notificationId, notification);
                    stopSelf();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears messages of all three codes that are still queued, so they cannot update the
        // notification after the service has ended.
        handler.removeMessages(3);
        handler.removeMessages(2);
        handler.removeMessages(1);
    }

    private File getDownloadDir() {
        File folder;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // File(parent, child) joins the leading-slash child as hzdoctor/upload under the
            // external storage root.
            folder = new File(Environment.getExternalStorageDirectory(), "/hzdoctor/upload");
        } else {
            // If external storage is not mounted, the system download cache directory is used
            // instead.
            folder = Environment.getDownloadCacheDirectory();
        }
        if (!folder.exists()) {
            folder.mkdirs();
        }

        return folder;
    }

    final File getDownloadFile() {
        // If appName is "doctor" and FileOpenUtils gives "apk" for the URL, the file is doctor.apk
        // inside the directory chosen by getDownloadDir.
        downloadFile = new File(getDownloadDir(), appName + "." + FileOpenUtils.getExtension(downloadUrl));
        return downloadFile;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs the blocking download off the main thread and reports back only through the Handler.
     */
    final class DownloadThread extends Thread {
        private Handler handler;
        private File file;
        private String url;

        public DownloadThread(Handler handler, File file, String url) {
            super();
            this.handler = handler;
            this.file = file;
            this.url = url;
        }

        @Override
        public void run() {
            super.run();
            try {
                // UpdataHttpClient is given the service's Handler so it can send the progress and
                // result codes handled above.
                UpdataHttpClient.download(url, file, handler);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from the download becomes code 2, the failed notification. It is
                // sent through the outer service's handler, the same object this thread holds.
                DownLoadService.this.handler.sendEmptyMessage(2);
            }
        }
    }

}
