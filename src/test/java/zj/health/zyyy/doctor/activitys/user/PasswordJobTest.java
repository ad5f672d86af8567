/*
 * Covers resetting a forgotten password and setting one, against a ServerRule whose data() adds a
 * check answer and two registration handlers with fixed codes. The reset runs from login to
 * ForgotPassActivity and back to login; the setting screen is started directly with its extras.
 * Both flows end by passing the started login intent to logIn, which builds a fresh login screen
 * from it and reports whether home opened, proving the server now takes the new password. type and
 * click come from RegisterJobTest.
 */
package zj.health.zyyy.doctor.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.user.RegisterJobTest.click;
import static zj.health.zyyy.doctor.activitys.user.RegisterJobTest.type;

import android.content.Intent;
import android.widget.Button;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.HomeActivity;

/**
 * A forgotten password is reset from login with the server's code, and the password setting
 * screen sets one; afterwards login takes the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobTest {

    @Rule
    public ServerRule rule = new ServerRule(data());

    public PasswordJobTest() throws Exception {
    }

    /**
     * Each handler's expected code is fixed here: 246810 under api.hzpt.doctor.regist, typed on
     * the reset screen, and 135790 under api.doctor.regesit, typed on the setting screen; the
     * check answer carries session_id tok-7.
     */
    static JSONObject data() throws Exception {
        JSONObject data = ServerRule.data(",\"api.hzpt.doctor.check\",\"api.hzpt.doctor.regist\",\"api.doctor.regesit\"",
                "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                        + "\"api.hzpt.doctor.check\":{\"kind\":\"answer\",\"extra\":{\"session_id\":\"tok-7\"}},"
                        + "\"api.hzpt.doctor.regist\":{\"kind\":\"register\",\"verification_code\":\"246810\"},"
                        + "\"api.doctor.regesit\":{\"kind\":\"register\",\"verification_code\":\"135790\"}}", "{}");
        // Adds a bad_code text to the messages object that ServerRule.data built.
        data.getJSONObject("messages").put("bad_code", "验证码错误");
        return data;
    }

    /** Logs in on the login screen the intent opens; true when home opens. */
    private boolean logIn(Intent intent, String password) {
        // Old toasts are cleared so only this attempt's wrong-password toast can end the wait.
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.user_name, "1001");
        type(login, R.id.pass, password);
        click(login, R.id.submit);
        // Only finishing or the exact wrong-password toast ends this wait; any other toast would
        // not.
        ServerRule.await(() -> login.isFinishing() || "工号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(login).getNextStartedActivity();
        // Returns false both when nothing was started and when something other than home was.
        return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetThenLoginTakesTheNewOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.pass_2);
        // With an empty user name, the first tap only shows a toast and opens nothing.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, R.id.user_name, "1001");
        // The link is checked as shown and laid out with a height before it is tapped again.
        assertTrue(login.findViewById(R.id.pass_2).isShown() && login.findViewById(R.id.pass_2).getHeight() > 0);
        click(login, R.id.pass_2);
        ForgotPassActivity screen = Robolectric.buildActivity(ForgotPassActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        type(screen, R.id.phone_2, "13812345678");
        Button code = (Button) screen.findViewById(R.id.number);
        assertEquals("获取验证码", code.getText().toString());
        code.performClick();
        // The wait ends once the code button is disabled, which it is after the code request.
        ServerRule.await(() -> !code.isEnabled());
        type(screen, R.id.pass_3, "newpass1");
        type(screen, R.id.repetpass, "newpass1");
        type(screen, R.id.valid, "246810");
        click(screen, R.id.submit);
        ServerRule.await(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The same intent is reused: each logIn builds a new screen, and the old password now
        // fails while the new one opens home.
        assertEquals(false, logIn(next, "123456"));
        assertEquals(true, logIn(next, "newpass1"));
    }

    @Test
    public void passwordSettingChecksBothFieldsThenSetsIt() {
        // Nothing in the app opens this screen; it is started with the extras it reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordSettingActivity.class)
                .putExtra("user_name", "1001").putExtra("user_phone", "13812345678");
        PasswordSettingActivity screen = Robolectric.buildActivity(PasswordSettingActivity.class, intent).setup().get();
        type(screen, R.id.code, "135790");
        type(screen, R.id.password_1, "abc");
        type(screen, R.id.password_2, "abcdef1");
        click(screen, R.id.submit);
        // A three-character first field fails the format check before the two fields are compared.
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.password_1, "abcdef2");
        click(screen, R.id.submit);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither rejection starts an activity, so no request has gone out.
        assertNull(shadowOf(screen).getNextStartedActivity());

        type(screen, R.id.password_1, "abcdef1");
        click(screen, R.id.submit);
        ServerRule.await(screen::isFinishing);
        AppConfig config = AppConfig.getInstance(screen);
        // After setting, the user name is stored and the stored password is left blank, yet login
        // with the new password still opens home.
        assertEquals("1001|", config.getValue("user_name") + "|" + config.getValue("pass_word"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(true, logIn(next, "abcdef1"));
    }
}
