/*
 * Drives the doctor app's registration flow under Robolectric against a scripted server that the
 * rule builds from data(). The first test goes from the login button to the hospital chooser,
 * fills the form, asks for a code, submits, and expects to land back on login with a new account
 * in the server's records. The second test feeds one bad value at a time and checks each refusal
 * toast, then checks that nothing was started or stored. Both tests reach the form the same way
 * (login click, then the captured intent), and both read the same record list, so its starting
 * size matters to the indices they use.
 */
package zj.health.zyyy.doctor.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.HospitalChooseActivity;

/**
 * From login, register an account at a chosen hospital with the code the server hands out; the
 * code's own checks and the server's refusals stop it with their messages.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule and
     * server built from data(). The account counts below therefore never carry over from one test
     * to the other.
     */
    @Rule
    public ServerRule rule = new ServerRule(data());

    /**
     * The field initializer calls data(), which declares a checked Exception, so Java requires
     * every constructor to declare it as well.
     */
    public RegisterJobTest() throws Exception {
    }

    static JSONObject data() throws Exception {
        // The regist entry's verification_code "246810" is the code the passing path types. The
        // refusal test's "111111" differs from it.
        JSONObject data = ServerRule.data(",\"api.hzpt.doctor.check\",\"api.hzpt.doctor.regist\"",
                "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                        + "\"api.hzpt.doctor.check\":{\"kind\":\"answer\",\"extra\":{\"session_id\":\"tok-7\"}},"
                        + "\"api.hzpt.doctor.regist\":{\"kind\":\"register\",\"verification_code\":\"246810\"}}", "{}");
        // These two texts are the exact toasts the refusal test waits for, so changing one here
        // means changing the matching await.
        data.getJSONObject("messages").put("bad_code", "验证码错误").put("password_mismatch", "两次密码不一致");
        return data;
    }

    /**
     * setText goes through the EditText's text watchers, so any enable/disable logic the screen
     * attaches to its fields runs just as it would for typing.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Opens the register screen as login does. */
    private UserRegisterActivity open() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before the click.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.doctorRegister);
        // Robolectric only records the intent passed to startActivity. Building the next screen
        // from that intent gives it the same extras login sent.
        return Robolectric.buildActivity(UserRegisterActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
    }

    private void fill(UserRegisterActivity screen, String phone, String password, String repeat, String code) {
        // The check number is always "2002", which is the check_number the first test expects on
        // the stored account.
        type(screen, R.id.checknumber, "2002");
        type(screen, R.id.phone_3, phone);
        type(screen, R.id.pass_4, password);
        type(screen, R.id.repetpass_2, repeat);
        type(screen, R.id.valid_2, code);
    }

    @Test
    public void registerAtTheChosenHospitalThenBackToLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View register = login.findViewById(R.id.doctorRegister);
        // isShown alone is true for a zero-size view. The height check also requires the button to
        // have been laid out with room.
        assertTrue(register.isShown() && register.getHeight() > 0);
        click(login, R.id.doctorRegister);
        ActivityController<UserRegisterActivity> controller = Robolectric.buildActivity(UserRegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        UserRegisterActivity screen = controller.get();

        click(screen, R.id.hospital);
        Intent choose = shadowOf(screen).getNextStartedActivity();
        assertEquals(HospitalChooseActivity.class.getName(), choose.getComponent().getClassName());
        HospitalChooseActivity chooser = Robolectric.buildActivity(HospitalChooseActivity.class, choose).setup().get();
        ListView list = (ListView) chooser.findViewById(R.id.listview);
        // Position 1 is the second row, and the label checked below must match that row.
        list.performItemClick(null, 1, 1);
        assertTrue(chooser.isFinishing());
        // The register screen is paused and resumed, as when the chooser closes, before its
        // hospital label is read.
        controller.pause().resume();
        assertEquals("第二医院", ((TextView) screen.findViewById(R.id.hospital)).getText().toString());

        fill(screen, "13812345678", "abc123", "abc123", "246810");
        Button send = (Button) screen.findViewById(R.id.phonevalid);
        assertTrue(send.isShown() && send.getHeight() > 0);
        send.performClick();
        // Sending the code finishes asynchronously, so the test polls until the button turns
        // itself off instead of asserting right away.
        ServerRule.await(() -> !send.isEnabled());
        assertEquals("59秒后重发", send.getText().toString());

        assertEquals(true, screen.findViewById(R.id.submit).isEnabled());
        click(screen, R.id.submit);
        // peek leaves the recorded intent in place, so the getNextStartedActivity on the next line
        // can still take it.
        ServerRule.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        // The records already hold one account before any test runs (the refusal test expects a
        // length of 1), so the new account is at index 1.
        JSONObject account = rule.server.records().getJSONArray("accounts").getJSONObject(1);
        assertEquals("642|2002|abc123|13812345678", account.get("hospital_id") + "|" + account.get("check_number") + "|"
                + account.get("password") + "|" + account.getJSONObject("user_model").get("phone"));
    }

    @Test
    public void refusedInputAndRefusedCodeKeepTheForm() throws Exception {
        UserRegisterActivity screen = open();
        // A code of a single space must leave submit disabled even though every other field is
        // valid.
        fill(screen, "13812345678", "abc123", "abc123", " ");
        assertFalse(screen.findViewById(R.id.submit).isEnabled());

        // Ten digits starting with 2 are refused by the screen itself; the toast is read at once
        // with no await.
        type(screen, R.id.phone_3, "2381234567");
        click(screen, R.id.phonevalid);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // A three-character password is below the six-character minimum and is refused locally,
        // before any request.
        fill(screen, "13812345678", "abc", "abc", "246810");
        click(screen, R.id.submit);
        assertEquals("密码须为6-16位字母或数字", ShadowToast.getTextOfLatestToast());

        // The code differs from the server's "246810", so this refusal only comes back as the
        // server's bad_code message, hence the await.
        fill(screen, "13812345678", "abc123", "abc123", "111111");
        click(screen, R.id.submit);
        ServerRule.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        fill(screen, "13812345678", "abc123", "abc124", "246810");
        click(screen, R.id.submit);
        ServerRule.await(() -> "两次密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        // After four refusals no screen was opened and the record list still has only the account
        // it started with.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(1, rule.server.records().getJSONArray("accounts").length());
    }
}
