/*
 * Runs the update flow from the home screen against a server whose version check reports 1.1 with
 * a download link to the APK content. init logs in before each test so HomeActivity can start.
 * offered waits for the dialog that the check raises from a worker thread, and shown inflates a
 * notification's RemoteViews to read one of its texts. The tests cover accepting the offer
 * (service start, toast, final notification, install intent with the downloaded bytes), declining
 * it and then opening home again, and a manual check from the about screen when the installed
 * version already matches.
 */
package zj.health.zyyy.doctor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.user.ProfileJobTest.next;
import static zj.health.zyyy.doctor.activitys.user.ProfileJobTest.userTab;
import static zj.health.zyyy.doctor.activitys.user.RegisterJobTest.click;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvofen.updata.manager.UpdataManager;
import com.pelvofen.updata.manager.service.UpdataService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.about.AboutMainActivity;

/**
 * The update check posts to the server the form the update library builds; a newer version is
 * offered and downloaded from the server with its progress in a notification; the same version is
 * reported current.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    /**
     * 90,000 ASCII characters, so also 90,000 bytes in UTF-8; the downloaded file is compared with
     * it in full at the end.
     */
    static final String APK = "APK".repeat(30000);

    @Rule
    public ServerRule rule = new ServerRule(data());

    public UpdateJobTest() throws Exception {
    }

    /** Home's own start calls answer too, so their messages can't stand for the update's. */
    static JSONObject data() throws Exception {
        JSONObject data = HomeJobTest.data();
        // Replaces HomeJobTest's version entry: links.link names a file served from files, and
        // edition 1.1 is above the 1.0 the about screen shows.
        data.getJSONObject("apis").put("api.app.version.check", new JSONObject("{\"kind\":\"answer\","
                + "\"links\":{\"link\":\"doctor-1.1.apk\"},"
                + "\"extra\":{\"edition\":\"1.1\",\"content\":\"修复若干问题\",\"is_update\":\"0\"}}"));
        // files maps a download name to its content, here the APK string.
        return data.put("files", new JSONObject().put("doctor-1.1.apk", APK));
    }

    @Before
    public void init() throws Exception {
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
    }

    private static AlertDialog offered() {
        // The check answers on a worker thread, so the dialog only exists after await has idled
        // the main looper enough times.
        ServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String shown(Notification notification, int id) {
        Context context = RuntimeEnvironment.getApplication();
        // apply inflates the RemoteViews into a real view tree so its texts can be read by id.
        View view = notification.contentView.apply(context, new FrameLayout(context));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedWithItsProgressShown() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = offered();
        assertEquals("版本更新 1.1|修复若干问题", shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the button's handler finish, so the service start has been recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent start = shadowOf(home).getNextStartedService();
        assertEquals(UpdataService.class.getName(), start.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and its create and start command are driven by hand.
        UpdataService service = Robolectric.buildService(UpdataService.class, start).create().startCommand(0, 1).get();
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());

        // The service stops itself when the download ends; waiting for that covers the transfer
        // running on a worker thread.
        ServerRule.await(() -> shadowOf(service).isStoppedBySelf());
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("下载完成", shown(done, R.id.notificationStatus));
        // The percent text ends in % and is stripped before parsing; only a value above 50 is
        // required.
        assertEquals(true, Integer.parseInt(shown(done, R.id.notificationPercent).replace("%", "")) > 50);
        Intent install = shadowOf(service).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent's data is a file uri. Reading that file back shows the whole APK
        // string was written.
        assertEquals(APK, new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void aDeclinedVersionIsNotOfferedAgainAtTheNextHome() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        offered().getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // 以后再说
        shadowOf(Looper.getMainLooper()).idle();
        // Reset so a dialog from the second home can't be mistaken for the declined one.
        ShadowAlertDialog.reset();
        // log out and in again: a new home, the same run; wait until its check has read the answer
        UpdataManager manager = UpdataManager.getInstance(RuntimeEnvironment.getApplication());
        // currentVersion is cleared and then read by reflection. Once it holds 1.1 again, the new
        // home's check has read the answer, which the absence of a dialog alone could not show.
        manager.setCurrentVersion(null);
        java.lang.reflect.Field current = UpdataManager.class.getDeclaredField("currentVersion");
        current.setAccessible(true);
        Robolectric.buildActivity(HomeActivity.class).setup();
        ServerRule.await(() -> {
            try {
                return "1.1".equals(current.get(manager));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The 300 ms sleep and the idle give any dialog posted after the answer time to appear,
        // before the test asserts that none did.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theSameVersionIsReportedCurrent() throws Exception {
        // Setting the installed versionName to 1.1 makes the app's version equal to the edition
        // the server reports.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = "1.1";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        userTab(home).getView().findViewById(R.id.layout_about).performClick();
        AboutMainActivity about = next(home, AboutMainActivity.class);
        click(about, R.id.check);
        ServerRule.await(() -> "当前已是最新版本 1.1".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
