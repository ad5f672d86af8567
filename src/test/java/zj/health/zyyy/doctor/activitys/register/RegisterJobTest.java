/*
 * Tests booking a patient into a faculty under Robolectric, against a fake server whose faculties
 * and orders collections the tests read directly. internalMedicine() opens the main screen and
 * taps the internal medicine category. form() opens a faculty's booking form and waits until its
 * open times arrive, and fill() types the patient, phone and captcha fields. The booking test
 * chains list, form and result by passing each started intent on. The other tests open forms
 * directly by id to check filtering, the open-time rules and the refusals. Every test starts
 * logged in through the @Before method.
 */
package zj.health.zyyy.doctor.activitys.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;

/**
 * A doctor books a patient into a faculty: category, faculty list, the faculty's times, the captcha, submit,
 * the server's answer on the result screen; then the rules that booking rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /** A faculty of a category, as the list shows it and as its detail answers (model, open times). */
    static String faculty(int id, int category, String name, boolean morning, boolean afternoon) {
        // Builds one faculty record used for both the list and the detail route, so model repeats
        // the id and name. The morning and afternoon flags decide which time rows a form allows.
        // For example, faculty(12, 1, ..., false, true) is open in the afternoon only, while both
        // time strings are the same for every faculty.
        return "{\"id\":" + id + ",\"class_id\":" + category + ",\"name\":\"" + name + "\",\"model\":{\"id\":" + id
                + ",\"name\":\"" + name + "\"},\"morning\":" + morning + ",\"m_time\":\"08:00-11:30\",\"afternoon\":"
                + afternoon + ",\"a_time\":\"13:30-16:30\"}";
    }

    /**
     * The list route keeps faculties whose class_id equals the sent id, so the category 2 faculty
     * never appears in the internal medicine list. The detail route matches facultyId to id. The
     * order route compares the sent captcha with its check value, stores matches in orders with a
     * fixed time set, and on a mismatch answers with the bad_code message from messages.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("", """
            {"api.hzpt.doctor.login": {},
             "api.faculty.get_today_faculty_list": {"kind": "list", "collection": "faculties", "match": {"id": "class_id"}},
             "api.faculty.get_faculty_detail": {"kind": "detail", "collection": "faculties", "match": {"facultyId": "id"}},
             "api.get.code": {"kind": "answer"},
             "api.order.number.doctor.regesit.for.patient": {"kind": "add", "collection": "orders", "key": "list",
               "check": {"captcha": "2468"}, "set": {"time": "2024-05-06"}}}""",
            "{\"faculties\":[" + faculty(11, 1, "心内科", true, true) + "," + faculty(12, 1, "消化内科", false, true) + ","
                    + faculty(13, 1, "肾内科", false, false) + "," + faculty(14, 1, "神经内科", true, false) + ","
                    + faculty(21, 2, "骨科", true, true) + "]}")
            .put("messages", new JSONObject().put("bad_code", "验证码错误")));

    /**
     * Declared only so that the checked exception allowed by the rule field's initializer is
     * permitted.
     */
    public RegisterJobTest() throws Exception {
    }

    @Before
    public void logIn() throws Exception {
        // Logging in before every test means each screen below is opened with a session already in
        // place.
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
    }

    /**
     * Throws ClassCastException if the id is not a TextView; returns the shown text as a String.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Every text shown in a view tree, in order. */
    static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView, buttons and edit fields included, is a leaf: it adds its text plus a "|"
        // separator, and empty text is skipped so blank labels add no stray separators.
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            return t.length() == 0 ? "" : t + "|";
        }
        StringBuilder sb = new StringBuilder();
        // For a view that is not a ViewGroup, the loop condition fails at once, so such a view
        // adds nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The texts of every row the list's adapter makes. */
    static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return sb.toString();
    }

    /** The internal medicine category's faculty list, as the main screen opens it. */
    static RegisterFacultyClassListActivity internalMedicine() {
        RegisterMainActivity main = Robolectric.buildActivity(RegisterMainActivity.class).setup().get();
        // The main screen must show its title and exactly the three category labels, in that
        // order.
        assertEquals("预约挂号|内科|外科|其他科室|", texts(main.findViewById(android.R.id.content)));
        // The id name is used as it stands; tapping it starts the internal medicine faculty list.
        main.findViewById(R.id.fauculty_nk_2).performClick();
        RegisterFacultyClassListActivity list = Robolectric.buildActivity(RegisterFacultyClassListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        // The wait ends only once the adapter exists and holds more than one row, so callers see
        // the list after the server's rows have arrived.
        ServerRule.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        return list;
    }

    /** A faculty's booking form, opened as the faculty list opens it, with its times shown. */
    static RegisterFacultyMainActivity form(Intent intent) {
        RegisterFacultyMainActivity form = Robolectric.buildActivity(RegisterFacultyMainActivity.class, intent)
                .setup().get();
        // The first time label stays empty until the detail answer is applied, so waiting on its
        // text means the open times are known.
        ServerRule.await(() -> text(form, R.id.faculty_time_1).length() > 0);
        return form;
    }

    /**
     * Opens the form with the same id and name extras the faculty list passes, so a test can skip
     * the list screens.
     */
    static RegisterFacultyMainActivity form(long id, String name) {
        return form(new Intent(RuntimeEnvironment.getApplication(), RegisterFacultyMainActivity.class)
                .putExtra("id", id).putExtra("name", name));
    }

    /**
     * Fills all four fields the submit rule needs. The phone and captcha vary per test, while the
     * patient name and card stay fixed.
     */
    static void fill(Activity form, String phone, String captcha) {
        type(form, R.id.user_name, "李华");
        type(form, R.id.user_card, "C1002");
        type(form, R.id.phone, phone);
        type(form, R.id.captcha, captcha);
    }

    @Test
    public void bookAPatientIntoAFaculty() throws Exception {
        RegisterFacultyClassListActivity list = internalMedicine();
        assertEquals("内科", text(list, R.id.title));
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        assertEquals("心内科|消化内科|肾内科|神经内科|", rows(rows));
        // Row 0 is faculty 11, which is open both morning and afternoon.
        rows.performItemClick(rows.getChildAt(0), 0, 0);

        RegisterFacultyMainActivity form = form(shadowOf(list).getNextStartedActivity());
        assertEquals("心内科", text(form, R.id.title));
        assertEquals("08:00-11:30  上午", text(form, R.id.faculty_time_1));
        assertEquals("13:30-16:30  下午", text(form, R.id.faculty_time_2));
        for (int id : new int[] {R.id.faculty_time_1, R.id.faculty_time_2, R.id.user_name, R.id.user_card, R.id.phone, R.id.captcha}) {
            // Each control must be shown and laid out with a non-zero height, not merely present
            // in the view tree.
            assertTrue(form.findViewById(id).isShown() && form.findViewById(id).getHeight() > 0);
        }
        // Picking the afternoon row here is what later gives user_data "2" on the result screen.
        form.findViewById(R.id.faculty_time_2).performClick();
        type(form, R.id.phone, "13800001111");
        form.findViewById(R.id.get_captcha).performClick();
        ServerRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Right after the code is sent, the button shows a countdown that starts at 59.
        assertEquals("已获取(59)", text(form, R.id.get_captcha));
        fill(form, "13800001111", "2468");
        form.findViewById(R.id.submit).performClick();
        // Submitting succeeded once the form has started the result screen; peek leaves that
        // intent in place for the lines below.
        ServerRule.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        JSONObject order = rule.server.collection("orders").getJSONObject(0);
        assertEquals(11, order.getLong("faculty_id"));
        assertEquals("13800001111", order.getString("phone"));

        RegisterResultActivity result = Robolectric.buildActivity(RegisterResultActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("预约结果", text(result, R.id.title));
        assertEquals("李华", text(result, R.id.user_name));
        assertEquals("C1002", text(result, R.id.user_card));
        assertEquals("2", text(result, R.id.user_data)); // the afternoon, as the server answers it
        // user_time shows the time the order route sets on the stored record, not anything typed
        // on the form.
        assertEquals("2024-05-06", text(result, R.id.user_time));
    }

    @Test
    public void typingNarrowsTheFacultyList() {
        RegisterFacultyClassListActivity list = internalMedicine();
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        // Typing into the filter field narrows the rows by name; the wait ends as soon as fewer
        // than the four loaded rows remain.
        type(list, R.id.input_2, "消化");
        ServerRule.await(() -> rows.getAdapter().getCount() < 4);
        assertEquals("消化内科|", rows(rows));
    }

    @Test
    public void theOpenTimesDecideWhatCanBeBooked() throws Exception {
        RegisterFacultyMainActivity both = form(11, "心内科");
        // An empty form cannot be submitted even though both times are open.
        assertFalse(both.findViewById(R.id.submit).isEnabled());
        fill(both, "13800001111", "2468");
        assertTrue(both.findViewById(R.id.submit).isEnabled());
        // When both times are open, the morning row is selected by default.
        assertTrue(both.findViewById(R.id.faculty_time_1).isSelected());

        RegisterFacultyMainActivity afternoonOnly = form(12, "消化内科");
        // With the morning closed, its row is disabled and the afternoon row is preselected
        // instead.
        assertFalse(afternoonOnly.findViewById(R.id.faculty_time_1).isEnabled());
        assertTrue(afternoonOnly.findViewById(R.id.faculty_time_2).isSelected());

        RegisterFacultyMainActivity closed = form(13, "肾内科");
        fill(closed, "13800001111", "2468");
        // With both times closed, submitting stays disabled even with every field filled.
        assertFalse(closed.findViewById(R.id.submit).isEnabled());

        RegisterFacultyMainActivity morningOnly = form(14, "神经内科");
        assertFalse(morningOnly.findViewById(R.id.faculty_time_2).isEnabled());
        fill(morningOnly, "13800001111", "2468");
        morningOnly.findViewById(R.id.submit).performClick();
        ServerRule.await(() -> shadowOf(morningOnly).peekNextStartedActivity() != null);
        // Only this form submits in this test, so orders holds one record; its schedul_date of "1"
        // stands for the morning, just as "2" stood for the afternoon in the booking test.
        assertEquals("1", rule.server.collection("orders").getJSONObject(0).getString("schedul_date"));
    }

    @Test
    public void aBadPhoneOrAWrongCaptchaIsRefused() throws Exception {
        RegisterFacultyMainActivity form = form(11, "心内科");
        // A seven-digit phone counts as invalid.
        fill(form, "1380000", "2468");
        form.findViewById(R.id.get_captcha).performClick();
        // The captcha request is refused locally with a toast before any request is sent.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.submit).performClick();
        // Submitting with the same phone is refused the same way, which makes two toasts in all.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(form, R.id.phone, "13800001111");
        form.findViewById(R.id.get_captcha).performClick();
        ServerRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The button stays disabled while the countdown runs.
        assertFalse(form.findViewById(R.id.get_captcha).isEnabled());
        // Moving the main looper 61 seconds forward runs the whole countdown, after which the
        // button is enabled again and shows its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(form.findViewById(R.id.get_captcha).isEnabled());
        assertEquals("获取验证码", text(form, R.id.get_captcha));

        // A captcha that differs from the route's check value makes the server refuse. Its
        // bad_code message appears as a toast, no result screen starts and orders stays empty.
        type(form, R.id.captcha, "1357");
        form.findViewById(R.id.submit).performClick();
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(0, rule.server.collection("orders").length());
    }
}
