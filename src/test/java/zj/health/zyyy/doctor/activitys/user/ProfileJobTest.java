/*
 * Checks the user tab, the profile screens and the photo upload for a doctor logged in through
 * rule.login before each test. Tests start HomeActivity, switch to its user tab, and walk from
 * screen to screen with next(), which builds each target from the intent the previous activity
 * recorded, since Robolectric starts none itself. The server data adds a position list and an
 * update handler that writes into the account's user_model, so tests read rule.server.records() to
 * see what the app sent. Dialogs come from ShadowDialog, and activity results are fed back with
 * receiveResult.
 */
package zj.health.zyyy.doctor.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.user.RegisterJobTest.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.android.camera.Crop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.setting.SettingActivity;

/**
 * The user tab and the profile show the logged-in doctor; a new position is applied for through
 * the confirm dialog; a picked and cropped photo is uploaded and kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Rule
    public ServerRule rule = new ServerRule(data());

    public ProfileJobTest() throws Exception {
    }

    static JSONObject data() throws Exception {
        JSONObject data = ServerRule.data("",
                "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                        + "\"api.zsht.yhwd.doctor.position.list\":{\"kind\":\"list\",\"collection\":\"positions\"},"
                        + "\"api.doctor.update\":{\"collection\":\"@user\",\"file_field\":\"photo\",\"file_single\":true}}",
                "{\"positions\":[{\"id\":1,\"position\":\"住院医师\"},{\"id\":2,\"position\":\"主治医师\"},"
                        + "{\"id\":3,\"position\":\"副主任医师\"}]}");
        // The first account gets the department, position, skill and status that the profile
        // screens are expected to display.
        data.getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model").put("department", "心内科")
                .put("position", "主治医师").put("skill", "高血压").put("status", "1");
        return data;
    }

    @Before
    public void init() throws Exception {
        // Logging in through the rule before each test lets HomeActivity open as a logged-in
        // doctor.
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Home, switched to its user tab as the doctor does. */
    public static Fragment userTab(HomeActivity home) {
        click(home, R.id.activity_4);
        // Idling the main looper commits the fragment switch; without it the lookup by tag could
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentByTag("UserFragment");
    }

    /**
     * Asserts the class of the last started activity, then builds it; with nothing started, intent
     * is null and this throws.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void profileShowsTheDoctorAndAppliesForANewPosition() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View user = userTab(home).getView();
        assertEquals("张明|心内科|1001", ((TextView) user.findViewById(R.id.name)).getText() + "|"
                + ((TextView) user.findViewById(R.id.user_department)).getText() + "|"
                + ((TextView) user.findViewById(R.id.user_code)).getText());

        user.findViewById(R.id.settings).performClick();
        SettingActivity settings = next(home, SettingActivity.class);
        click(settings, R.id.activite_0);
        UserInfoMainActivity info = next(settings, UserInfoMainActivity.class);
        // The seeded status leaves the status line blank.
        assertEquals("张明|心内科|主治医师|高血压|", text(info, R.id.tv_name) + "|" + text(info, R.id.faculty) + "|"
                + text(info, R.id.poisition) + "|" + text(info, R.id.good_at) + "|" + text(info, R.id.status));

        assertTrue(info.findViewById(R.id.layout_1).isShown() && info.findViewById(R.id.layout_1).getHeight() > 0);
        click(info, R.id.layout_1);
        // Peeking keeps the intent queued for next() and keeps the request, so the result can be
        // delivered to info later.
        Intent open = shadowOf(info).peekNextStartedActivityForResult().intent;
        UserPositionActivity position = next(info, UserPositionActivity.class);
        GridView grid = (GridView) position.findViewById(R.id.my_poistion);
        ServerRule.await(() -> grid.getAdapter() != null);
        assertTrue(grid.isShown() && grid.getHeight() > 0);
        // Three positions are seeded but the grid shows two. Row 0 is the first seeded one and
        // clicking row 1 sends id 3, so the hidden one is id 2.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("住院医师", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.poistion)).getText());
        // The click only opens a confirm dialog; nothing is sent until the dialog's submin is
        // tapped.
        grid.performItemClick(null, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.message).getVisibility());
        assertEquals("确定修改为所选职称吗？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.submin).performClick();
        ServerRule.await(position::isFinishing);
        assertEquals(3, rule.server.records().getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model")
                .getInt("apply_grade_price_id"));

        // The position screen's result code and intent go back to info as a real return would, and
        // the status then shows the pending text.
        shadowOf(info).receiveResult(open, shadowOf(position).getResultCode(), shadowOf(position).getResultIntent());
        assertEquals("待审核", text(info, R.id.status));
    }

    @Test
    public void photoIsPickedCroppedAndUploadedAndTheServerKeepsIt() throws Exception {
        // External storage is reported mounted so the app can hand the crop a file on it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View user = userTab(home).getView();
        user.findViewById(R.id.icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_local_Image).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        File picked = File.createTempFile("picked", ".jpg");
        save(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888), picked);
        // Returning the picked file's Uri makes home start the crop next.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = shadowOf(home).getNextStartedActivity();
        // The crop gets the picked file, action Crop.ACTION_CROP and an output width of 200.
        assertEquals(Crop.ACTION_CROP + "|" + picked.getPath() + "|200", crop.getAction() + "|" + crop.getData().getPath()
                + "|" + crop.getIntExtra("outputX", 0));
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.RED);
        // A red 200 by 200 JPEG is written where the crop was told to write, as a crop app would.
        save(cropped, new File(output.getPath()));
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent());

        ImageView avatar = (ImageView) user.findViewById(R.id.icon);
        // The upload is done once photo_status reads 1; the server's stored URL must then match
        // the one saved locally.
        ServerRule.await(() -> "1".equals(AppConfig.getInstance(home).getSecureValue("photo_status")));
        String url = rule.server.records().getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model")
                .getString("photo");
        assertEquals(url, AppConfig.getInstance(home).getSecureValue("photo"));
        // The avatar counts as replaced when its centre pixel is mostly red, the colour of the
        // cropped image.
        ServerRule.await(() -> {
            Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Color.red(pixel) > 200 && Color.green(pixel) < 50;
        });
        try (InputStream in = new URL(url).openStream()) {
            Bitmap kept = BitmapFactory.decodeStream(in);
            // A width of 200 shows the cropped image was uploaded, not the 640 by 480 pick.
            assertEquals(200, kept.getWidth());
        }
    }

    @Test
    public void aPhotoStillUploadingRefusesANewOne() {
        // photo_status 0 marks an upload as in progress, so tapping the icon only toasts and opens
        // no dialog.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).putSecureValue("photo_status", "0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        userTab(home).getView().findViewById(R.id.icon).performClick();
        assertEquals("正在上传图片…", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    private static void save(Bitmap bitmap, File file) throws Exception {
        // The parent directory is created first because the crop output path may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
