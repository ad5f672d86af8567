/*
 * Drives the online-consultation screens against the rule's server, seeded by data(status). A push
 * intent through HomeActivity opens the doctor's profile, whose list holds a statistics row and
 * the question history. The account status in that data decides the profile header: with the
 * rule's "3" it offers the application form, and the apply endpoint then sets status "1"; openInfo
 * instead writes the status into AppConfig. The form needs a position from the grid, a faculty and
 * a title photo, which is picked from the album or camera, cropped and uploaded before submit
 * sends the application. texts and rows flatten screens into "|"-joined strings, so one assertion
 * covers a whole list.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.HomeActivity;

/**
 * A push opens the doctor's consultation profile; a doctor not yet authorised applies (position, faculty,
 * title photo); a question's answers open from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class AskOnlineJobTest {

    /**
     * Builds the rule's data from an endpoint map and seed collections. The history list carries
     * the statistics as an extra, the upload reply names the stored path, and a successful apply
     * sets status to "1". The given status is then written onto the first account's user_model, so
     * a test picks the doctor's authorisation state before login.
     */
    static JSONObject data(String status) throws Exception {
        JSONObject d = ServerRule.data("", """
                {"api.hzpt.doctor.login": {},
                 "api.zsht.yhwd.doctor.online.consule.history.list": {"kind": "list", "collection": "questions",
                   "extra": {"statistics": {"avg_score": 4.5, "count": 12, "reply_count": 10, "reversion_rate": "83%"}}},
                 "api.zsht.yhwd.doctor.online.consule.detail": {"kind": "detail", "collection": "consults"},
                 "api.zsht.yhwd.doctor.position.list": {"kind": "list", "collection": "positions"},
                 "api.file.upload": {"kind": "add", "collection": "uploads",
                   "extra": {"fail_info_list": [{"path": "title/1.jpg", "real_path": "/files/title/1.jpg"}]}},
                 "api.zsht.yhwd.doctor.apply": {"kind": "add", "collection": "applies", "set": {"status": "1"}}}""",
                """
                {"questions": [{"id": 7, "user_name": "王女士", "date": "2024-05-01", "content": "孩子发烧三天", "status": "2"},
                               {"id": 8, "user_name": "赵先生", "date": "2024-05-02", "content": "血压偏高", "status": "0"}],
                 "positions": [{"id": 1, "position": "主任医师"}, {"id": 2, "position": "副主任医师"}, {"id": 3, "position": "主治医师"}],
                 "consults": [{"id": 8, "obj": {"question": "血压偏高", "date": "2024-05-02", "status": 1},
                   "list": [{"id": 81, "is_ask": "1", "type": "00", "content": "请少盐饮食", "date": "2024-05-03"},
                            {"id": 82, "is_ask": "1", "type": "05", "content": "8", "date": "2024-05-04"}],
                   "next_state": 2, "comment": {"content": "谢谢医生", "score": 5}}]}""");
        d.getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model").put("status", status);
        return d;
    }

    @Rule
    public ServerRule rule = new ServerRule(data("3"));

    /**
     * The rule's initializer calls data, which declares Exception, so every constructor has to
     * declare it too.
     */
    public AskOnlineJobTest() throws Exception {
    }

    /** Every text shown in a view tree, in order. */
    static String texts(View v) {
        // Hidden or gone views add nothing, even when they hold text, so the strings match what a
        // user sees.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // A non-empty text is followed by "|", so a label A then B gives "A|B|"; empty texts
            // add nothing.
            return t.length() == 0 ? "" : t + "|";
        }
        StringBuilder sb = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is neither text nor group
        // yields an empty string.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The texts of every row the list's adapter makes (laid out or not). */
    static String rows(android.widget.AdapterView<?> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as convertView makes the adapter build each row afresh, so rows past
            // the visible area are included too.
            sb.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return sb.toString();
    }

    static AskOnlineDoctorInfoMainActivity openFromPush() {
        HospitalConfig.init(RuntimeEnvironment.getApplication()); // the rule cleared what the application set
        // The extra type 5 makes HomeActivity start the profile screen; that screen is then built
        // from the intent taken off the shadow.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("type", 5)).setup().get();
        AskOnlineDoctorInfoMainActivity info = Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = (ListView) info.findViewById(R.id.listview);
        // Three rows means the statistics row plus the two seeded questions have arrived.
        ServerRule.await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 3);
        return info;
    }

    @Test
    public void profileApplyAndAnswers() throws Exception {
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
        AskOnlineDoctorInfoMainActivity info = openFromPush();
        ListView list = (ListView) info.findViewById(R.id.listview);
        assertEquals("在线咨询", ((TextView) info.findViewById(R.id.title)).getText().toString());
        // The first four pairs come from the statistics extra, each value before its label; the
        // questions follow as content, date and name.
        assertEquals("12次|咨询数|83%|回复率|10次|回复数|4.5|平均评分|孩子发烧三天|2024-05-01|王女士|血压偏高|2024-05-02|赵先生|", rows(list));

        // not yet authorised: the header offers the application
        TextView apply = (TextView) info.findViewById(R.id.header_right_small);
        // The rule seeds status "3", the state in which the header offers the application.
        assertEquals("申请授权", apply.getText().toString());
        apply.performClick();
        AskOnlineDoctorApplyActivity form = Robolectric.buildActivity(AskOnlineDoctorApplyActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) form.findViewById(R.id.my_poistion);
        ServerRule.await(() -> grid.getAdapter() != null);
        assertEquals("主任医师|副主任医师|主治医师|", rows(grid));
        // Position 1 is the second grid entry, whose id 2 is checked as grade_privce_id below.
        grid.performItemClick(null, 1, 1);
        ((EditText) form.findViewById(R.id.faculty)).setText("心内科");
        // Submit is enabled by the position and faculty alone; the missing photo is caught only on
        // the click, as the last test shows.
        assertTrue(form.findViewById(R.id.submit).isEnabled());

        // title photo: album, crop, upload (the cropped photo is saved on the phone's storage first)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (int id : new int[] {R.id.faculty, R.id.photo_submit}) {
            // Each field must be shown and laid out with a height, so the click reaches a screen a
            // user could use.
            assertTrue(form.findViewById(id).isShown() && form.findViewById(id).getHeight() > 0);
        }
        form.findViewById(R.id.photo_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        ShadowActivity shadow = shadowOf(form);
        // A small temporary file is returned as the album's chosen image.
        File picked = File.createTempFile("picked", ".jpg");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        // The first pending result is the album pick; answering it starts the crop, which is then
        // answered with no data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // photoUrl is set once the upload reply arrives, and the upload record must hold exactly
        // one file address.
        ServerRule.await(() -> form.photoUrl != null);
        assertEquals(1, rule.server.collection("uploads").getJSONObject(0).getJSONArray("file_address").length());

        form.findViewById(R.id.submit).performClick();
        ServerRule.await(form::isFinishing);
        JSONObject sent = rule.server.collection("applies").getJSONObject(0);
        // The application carries the picked position's id, the uploaded path rather than
        // real_path, and the typed faculty.
        assertEquals(2, sent.getLong("grade_privce_id"));
        assertEquals("title/1.jpg", sent.getString("photo"));
        assertEquals("心内科", sent.getString("department"));
        // The apply reply's status "1" ends up in AppConfig's secure values.
        assertEquals("1", AppConfig.getInstance(form).getSecureValue("status"));

        // a question's answers
        list.performItemClick(null, 2, 8);
        AskOnlineDoctorQuestionAnswerActivity answers = Robolectric.buildActivity(
                AskOnlineDoctorQuestionAnswerActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ListView talk = (ListView) answers.findViewById(R.id.listview);
        ServerRule.await(() -> talk.getAdapter() != null);
        // The answers screen lists the question's date and text, then each reply's content and
        // date, with the type "05" reply showing its content "8" as is, and finally the patient's
        // comment.
        assertEquals("2024-05-02|血压偏高|请少盐饮食|2024-05-03|8|2024-05-04|谢谢医生|", rows(talk));
    }

    /**
     * Opens the profile directly, without the push, after overwriting the stored status, so the
     * header follows the given state rather than the account's.
     */
    private AskOnlineDoctorInfoMainActivity openInfo(String status) throws Exception {
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).putSecureValue("status", status);
        AskOnlineDoctorInfoMainActivity info = Robolectric.buildActivity(AskOnlineDoctorInfoMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskOnlineDoctorInfoMainActivity.class)).setup().get();
        ListView list = (ListView) info.findViewById(R.id.listview);
        ServerRule.await(() -> list.getAdapter() != null);
        return info;
    }

    @Test
    public void anAuthorisedDoctorIsNotOfferedTheApplication() throws Exception {
        AskOnlineDoctorInfoMainActivity info = openInfo("0");
        TextView header = (TextView) info.findViewById(R.id.header_right_small);
        // With status "0" the header reads "我的医生", and a click on it opens nothing.
        assertEquals("我的医生", header.getText().toString());
        header.performClick();
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void theApplicationNeedsAPositionAFacultyAndAPhoto() throws Exception {
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
        AskOnlineDoctorApplyActivity form = Robolectric.buildActivity(AskOnlineDoctorApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskOnlineDoctorApplyActivity.class)).setup().get();
        GridView grid = (GridView) form.findViewById(R.id.my_poistion);
        ServerRule.await(() -> grid.getAdapter() != null);
        View submit = form.findViewById(R.id.submit);
        EditText faculty = (EditText) form.findViewById(R.id.faculty);
        faculty.setText("心内科");
        // The faculty alone does not enable submit; a position must be chosen, and clearing the
        // faculty disables it again.
        assertFalse(submit.isEnabled());
        grid.performItemClick(null, 0, 0);
        assertTrue(submit.isEnabled());
        faculty.setText("");
        assertFalse(submit.isEnabled());
        faculty.setText("儿科");

        submit.performClick();
        assertEquals("请选择职称照片", ShadowToast.getTextOfLatestToast());
        // Without a photo, submit only shows a toast and nothing reaches the apply collection.
        assertEquals(0, rule.server.collection("applies").length());

        // a photo taken with the camera is cropped where the camera wrote it
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (int id : new int[] {R.id.faculty, R.id.photo_submit}) {
            assertTrue(form.findViewById(id).isShown() && form.findViewById(id).getHeight() > 0);
        }
        form.findViewById(R.id.photo_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        ShadowActivity shadow = shadowOf(form);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        // The camera is told where to write its picture through EXTRA_OUTPUT, and the crop must
        // then be started on that same Uri.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera answers with no data, so the screen has to reuse the Uri it gave the camera.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(photo, crop.getData());
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        ServerRule.await(() -> form.photoUrl != null);
        submit.performClick();
        ServerRule.await(form::isFinishing);
        // Grid position 0 gives position id 1, and the uploaded path is also stored in AppConfig
        // under photo.
        assertEquals(1, rule.server.collection("applies").getJSONObject(0).getLong("grade_privce_id"));
        assertEquals("title/1.jpg", AppConfig.getInstance(form).getSecureValue("photo"));
    }
}
