/*
 * Drives the check-record detail screen against server data set up by ServerRule. The record's
 * photo view opens ImagesActivity, whose title and pager are checked page by page, and a
 * single-picture screen is opened directly. data declares a login API and a record-detail API
 * linked to three picture files, and supplies the files themselves as PNGs of different widths, so
 * each loaded page can be told apart by its bitmap. loadedWidth waits for a real picture, and
 * zoomByDoubleTap measures the zoom produced by synthetic touches.
 */
package zj.health.zyyy.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.zyyy.doctor.activitys.patient.ImageShowActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity;
import zj.health.zyyy.doctor.widget.HackyViewPager;
import zj.health.zyyy.doctor.widget.PhotoCacheImageView;

/**
 * A check record's pictures open in the image pager, page by page, loaded from the server, and a
 * picture zooms on a double tap.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesJobTest {

    @Rule
    public ServerRule rule = new ServerRule(data());

    public ImagesJobTest() throws Exception {
    }

    /**
     * The three PNGs are 20 + 20 * i pixels wide and all 30 pixels high, so a width names its
     * file: 40 for ct-1, 60 for ct-2 and 80 for ct-3.
     */
    static JSONObject data() throws Exception {
        JSONObject data = ServerRule.data("", "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                + "\"api.get.user.check.record.detail\":{\"collection\":\"checks\","
                + "\"links\":{\"picture_list\":[\"ct-1.png\",\"ct-2.png\",\"ct-3.png\"]}}}",
                "{\"checks\":[{\"id\":5,\"content\":\"未见异常\"}]}");
        JSONObject files = new JSONObject();
        for (int i = 1; i <= 3; i++) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(20 + 20 * i, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            files.put("ct-" + i + ".png", "base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        }
        return data.put("files", files);
    }

    @Before
    public void init() throws Exception {
        // Logs in before each test through the login API declared in data.
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
    }

    /** Width of the picture the view shows, once loaded. */
    static int loadedWidth(PhotoCacheImageView view) {
        // Waits until the drawable is a bitmap 30 pixels high, the height of every served PNG,
        // before reading its width.
        ServerRule.await(() -> view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() == 30);
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    /** Two quick taps at the middle of the view, as a finger gives them. */
    static float zoomByDoubleTap(PhotoCacheImageView view) {
        float before = view.getDisplayRect().width();
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        long[] times = {0, 50, 150, 200};
        for (int i = 0; i < 4; i++) {
            // Down times are t for the first tap and t + 150 for the second, and event times are
            // 0, 50, 150 and 200 ms after t. The taps are therefore 150 ms apart, inside the usual
            // 300 ms double-tap timeout.
            view.dispatchTouchEvent(MotionEvent.obtain(t + (i < 2 ? 0 : 150), t + times[i], actions[i], x, y, 0));
        }
        RectF after = view.getDisplayRect();
        // Returns the ratio of widths after and before, so a picture shown 100 pixels wide that
        // becomes 200 pixels wide gives 2.0.
        return after.width() / before;
    }

    @Test
    public void picturesArePagedLoadedFromTheServerAndZoomed() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CheckHistoryDetailMainActivity.class)
                .putExtra("patient_id", 9L).putExtra("type", "2").putExtra("name", "李四").putExtra("id", 5L);
        CheckHistoryDetailMainActivity check = Robolectric.buildActivity(CheckHistoryDetailMainActivity.class, open)
                .setup().get();
        View photo = check.findViewById(R.id.photo);
        // Clicking before a listener is attached would start nothing, so the test waits for a
        // listener first.
        ServerRule.await(photo::hasOnClickListeners);
        photo.performClick();
        // The click only records the started intent; that intent is taken from the shadow and used
        // to build ImagesActivity by hand.
        Intent next = shadowOf(check).getNextStartedActivity();
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, next).setup().get();
        TextView title = (TextView) images.findViewById(R.id.title);
        HackyViewPager pager = (HackyViewPager) images.findViewById(R.id.pager);
        // The title counts pages as position + 1 over the total, and the first page shows ct-1,
        // which is 40 pixels wide.
        assertEquals("1/3", title.getText().toString());
        assertEquals(40, loadedWidth((PhotoCacheImageView) pager.getChildAt(0)));

        pager.setCurrentItem(2);
        // Waits for the pager to settle at two or three children after the jump, without assuming
        // which child holds which page.
        ServerRule.await(() -> pager.getChildCount() == 2 || pager.getChildCount() == 3);
        assertEquals("3/3", title.getText().toString());
        PhotoCacheImageView third = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            PhotoCacheImageView page = (PhotoCacheImageView) pager.getChildAt(i);
            // Every remaining page is awaited, and the one 80 pixels wide, ct-3, is kept for the
            // zoom check.
            if (loadedWidth(page) == 80) {
                third = page;
            }
        }
        assertEquals(2.0f, zoomByDoubleTap(third), 0.01f);
    }

    @Test
    public void theSinglePictureScreenLoadsItsAddressAndZooms() throws Exception {
        // Nothing in the app opens this screen; it is started with the extra it requires.
        String url = rule.server.baseUrl().replace("/api", "/files/ct-2.png");
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class).putExtra("img_url", url))
                .setup().get();
        PhotoCacheImageView photo = (PhotoCacheImageView) show.findViewById(R.id.photo);
        assertEquals(show.findViewById(android.R.id.content).getHeight(), photo.getHeight()); // fills the screen
        assertEquals(60, loadedWidth(photo));
        assertEquals(2.0f, zoomByDoubleTap(photo), 0.01f);
    }
}
