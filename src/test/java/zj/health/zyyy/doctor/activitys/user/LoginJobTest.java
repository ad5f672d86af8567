/*
 * Drives the login screen end to end under Robolectric, with a ServerRule seeded from
 * HomeJobTest.data() answering every request. The static helpers are used in order: open() builds
 * the screen, choose() picks a hospital through the chooser activity, and submit() fills the form
 * and blocks until the server has answered. Tests then check the started intent, the latest toast
 * and what AppConfig holds, and reopen login to see what was remembered. open() and choose() are
 * public and static, so other test classes can call them.
 */
package zj.health.zyyy.doctor.activitys.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvofen.httpclient.RequestFail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.HomeJobTest;
import zj.health.zyyy.doctor.activitys.HospitalChooseActivity;
import zj.health.zyyy.doctor.activitys.StartTest;

/**
 * Logging in on the login screen against the stand-in server (account 1001 / 123456 at hospital 632).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public ServerRule rule = new ServerRule(HomeJobTest.data());

    /**
     * Java requires every constructor to declare a checked exception that an instance field
     * initializer can throw, which is what this empty constructor does.
     */
    public LoginJobTest() throws Exception {
    }

    /** The login screen as a later start opens it (the guide seen before). */
    public static ActivityController<LoginActivity> open() {
        // guide_activity is written as "false" before the activity is built, so LoginActivity
        // opens as on a later start; commit() writes synchronously, so the value is in place
        // before setup() runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("zyyy", 0).edit()
                .putString("guide_activity", "false").commit();
        // setup() runs the whole lifecycle up to resumed and visible, so callers get laid-out
        // views at once.
        return Robolectric.buildActivity(LoginActivity.class, StartTest.start()).setup();
    }

    /** Taps the hospital label and chooses the given row of the chooser it opens; back on login. */
    public static HospitalChooseActivity choose(ActivityController<LoginActivity> login, int row) {
        // The click only records the chooser's intent in the shadow, because Robolectric never
        // launches it; the next line builds the chooser from that intent by hand.
        login.get().findViewById(R.id.hospital).performClick();
        HospitalChooseActivity chooser = Robolectric.buildActivity(HospitalChooseActivity.class,
                shadowOf(login.get()).getNextStartedActivity()).setup().get();
        shadowOf((ListView) chooser.findViewById(R.id.listview)).performItemClick(row);
        // Pausing and resuming login replays what a real return from the chooser does, so anything
        // login reads on resume sees the chosen row.
        login.pause().resume();
        return chooser;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types name and password, sets "remember" and taps the button; waits for the answer. */
    static void submit(LoginActivity login, String name, String password, boolean remember) {
        // Clearing old toasts keeps the wait below from ending on a toast left by an earlier
        // submit.
        ShadowToast.reset();
        ((TextView) login.findViewById(R.id.user_name)).setText(name);
        ((TextView) login.findViewById(R.id.pass)).setText(password);
        CheckBox box = (CheckBox) login.findViewById(R.id.rember);
        // performClick toggles the box, so it is clicked only when its state differs from the
        // wanted one; an unconditional click would invert a box that was already right.
        if (box.isChecked() != remember) {
            box.performClick();
        }
        login.findViewById(R.id.submit).performClick();
        // Either outcome ends the request: finishing means home was started, and a toast carries
        // the server's error. Callers can therefore assert straight after this returns.
        ServerRule.await(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void theRightPasswordOpensHomeSavesTheUserAndIsRememberedNextTime() {
        ActivityController<LoginActivity> controller = open();
        LoginActivity login = controller.get();
        choose(controller, 0);
        submit(login, "1001", "123456", true);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        AppConfig config = AppConfig.getInstance(login);
        assertEquals("张明", config.getSecureValue("real_name"));
        // The session id is checked only by its length of 32, not by its value.
        assertEquals(32, config.getSecureValue("session_id").length());

        // A second, fresh login screen reads back what the first submit stored: name, masked
        // password, hospital label, and an enabled button because all fields are already filled.
        LoginActivity next = open().get();
        assertEquals("1001", text(next, R.id.user_name));
        assertEquals("123456", text(next, R.id.pass));
        assertTrue(((TextView) next.findViewById(R.id.pass)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("第一医院", text(next, R.id.hospital));
        assertTrue(next.findViewById(R.id.submit).isEnabled());

        submit(next, "1001", "123456", false); // unchecked: the saved password is forgotten
        LoginActivity third = open().get();
        // After the unchecked submit the third screen gets an empty password and an unchecked box;
        // the user name is not asserted here.
        assertEquals("", text(third, R.id.pass));
        assertFalse(((CheckBox) third.findViewById(R.id.rember)).isChecked());
    }

    @Test
    public void aWrongPasswordOrHospitalShowsTheServersMessageAndStays() {
        ActivityController<LoginActivity> controller = open();
        LoginActivity login = controller.get();
        choose(controller, 0);
        submit(login, "1001", "654321", true);
        assertEquals("工号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Even with remember on, a failed login leaves pass_word unset in AppConfig.
        assertNull(AppConfig.getInstance(login).getValue("pass_word"));

        choose(controller, 1); // the second hospital (642) has no account 1001
        // The right password at the other hospital yields the same message as a wrong password.
        submit(login, "1001", "123456", true);
        assertEquals("工号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anEmptyFieldKeepsTheButtonDisabledAndAnInvalidPasswordIsNotSent() {
        ActivityController<LoginActivity> controller = open();
        LoginActivity login = controller.get();
        TextView name = (TextView) login.findViewById(R.id.user_name), pass = (TextView) login.findViewById(R.id.pass);
        name.setText("1001");
        // A five-character password counts as filled for the button; it is rejected only when
        // submitted.
        pass.setText("12345");
        assertFalse(login.findViewById(R.id.submit).isEnabled()); // no hospital chosen yet
        choose(controller, 0);
        assertTrue(login.findViewById(R.id.submit).isEnabled());
        name.setText("");
        assertFalse(login.findViewById(R.id.submit).isEnabled());
        name.setText("1001");
        pass.setText("");
        assertFalse(login.findViewById(R.id.submit).isEnabled());

        pass.setText("12345");
        login.findViewById(R.id.submit).performClick();
        // The toast is asserted with no wait, so the rejection happens on the click itself, and
        // nothing is saved under user_name.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(AppConfig.getInstance(login).getValue("user_name"));
    }

    @Test
    public void anExpiredSessionClearsTheRememberedPasswordAndReopensLogin() {
        ActivityController<LoginActivity> controller = open();
        LoginActivity login = controller.get();
        choose(controller, 0);
        submit(login, "1001", "123456", true);
        // getNextStartedActivity removes the intent from the shadow's queue, so it is kept here
        // before anything else reads it.
        Intent homeIntent = shadowOf(login).getNextStartedActivity();
        // the server no longer knows the stored session
        AppConfig.getInstance(login).putSecureValue("session_id", "expired");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        // peek rather than get leaves the intent queued for the next statement to build login
        // from.
        ServerRule.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("1001", text(again, R.id.user_name));
        // The name survives the expired session while the remembered password is cleared.
        assertEquals("", text(again, R.id.pass));
    }

    @Test
    public void a403AlsoReopensLoginOtherFailuresOnlyShowTheirMessage() {
        // A plain Activity is enough because onFail takes only the activity as context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig config = AppConfig.getInstance(activity);
        config.setValue("pass_word", "saved");
        RequestFail fail = AppContext.getInstance().getRequestFail();
        // A 500 only shows its message: pass_word keeps "saved" and nothing is started.
        fail.onFail(false, activity, 500, "服务器忙");
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());
        assertEquals("saved", config.getValue("pass_word"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A 403 clears the saved password and starts LoginActivity from the given activity.
        fail.onFail(false, activity, 403, "");
        assertEquals("", config.getValue("pass_word"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
