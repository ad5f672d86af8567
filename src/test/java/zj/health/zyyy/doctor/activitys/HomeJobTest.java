/*
 * Checks the home screen after a real login against StandInServer: the fragment each tab shows,
 * the selected tab kept across recreation, and what each working-tab entry does for each role.
 * data() extends ServerRule.data with the calls home makes at start and adds a second account with
 * role 2, and the rule field hands this to the server before each test. home() logs in through the
 * rule before building HomeActivity, so the saved user exists when the activity starts. assertTab
 * idles the main looper first so fragment transactions have been committed before the container is
 * read.
 */
package zj.health.zyyy.doctor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.contact.ContactFragment;
import zj.health.zyyy.doctor.activitys.news.NewsFragment;
import zj.health.zyyy.doctor.activitys.nurse.NurseMainActivity;
import zj.health.zyyy.doctor.activitys.nurse.RuleMainActivity;
import zj.health.zyyy.doctor.activitys.patient.CriticalValueMainActivity;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity;
import zj.health.zyyy.doctor.activitys.user.UserFragment;

/**
 * The home screen's four tabs, and the working tab's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /** What the home screen asks for at start: the update check and the news and contact syncs. */
    public static JSONObject data() throws Exception {
        // The version check joins public_apis with a leading comma, as ServerRule.data expects.
        // The news and contacts collections start empty, so both syncs return nothing.
        JSONObject data = ServerRule.data(",\"api.app.version.check\"", "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                + "\"api.app.version.check\":{\"kind\":\"answer\",\"extra\":{\"edition\":\"1.0\",\"is_update\":\"0\"}},"
                + "\"api.contact.message.list.syn\":{\"collection\":\"news\",\"extra\":{\"time\":0}},"
                + "\"api.contact.group.member.list.syn\":{\"collection\":\"contacts\",\"key\":\"listAdd\","
                + "\"extra\":{\"listDel\":[],\"time\":0}}}", "{\"news\":[],\"contacts\":[]}");
        // The doctor account is given role 1. The nurse is a deep copy made through toString, so
        // changing its user_model leaves the doctor's untouched.
        JSONObject doctor = data.getJSONArray("accounts").getJSONObject(0);
        doctor.getJSONObject("user_model").put("role", "1");
        JSONObject nurse = new JSONObject(doctor.toString()).put("check_number", "1003");
        nurse.getJSONObject("user_model").put("login_id", 3).put("login_name", "1003").put("role", "2");
        // Appended as the second account, with check_number 1003 and the same password as the
        // first.
        data.getJSONArray("accounts").put(nurse);
        return data;
    }

    @Rule
    public ServerRule rule = new ServerRule(data());

    /**
     * Declares Exception only because the rule field's initialiser calls data(), which can throw.
     */
    public HomeJobTest() throws Exception {
    }

    /**
     * The order matters: index i here pairs with index i in the fragments array of the first test.
     */
    private static final int[] TABS = {R.id.activity_1, R.id.activity_2, R.id.activity_3, R.id.activity_4};

    /** Home as the login screen opens it, for the doctor logged in. */
    private ActivityController<HomeActivity> home(String user) throws Exception {
        rule.login(RuntimeEnvironment.getApplication(), user, "123456");
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
    }

    /**
     * The selected tab is the only one disabled, so every id but tab must be enabled. A height
     * above zero proves the views were laid out, not merely present in the tree.
     */
    private static void assertTab(HomeActivity home, Class<?> fragment, int tab) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fragment, home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertTrue(home.findViewById(R.id.container).getHeight() > 0);
        for (int id : TABS) {
            assertEquals(id != tab, home.findViewById(id).isEnabled());
            assertTrue(home.findViewById(id).getHeight() > 0);
        }
    }

    @Test
    public void theFourTabsSwitchAndTheSelectedOneSurvivesRecreation() throws Exception {
        ActivityController<HomeActivity> controller = home("1001");
        assertTab(controller.get(), NewsFragment.class, R.id.activity_1);
        Class<?>[] fragments = {NewsFragment.class, ContactFragment.class, WorkingFragment.class, UserFragment.class};
        // The order 1, 2, 3, 0, 3 visits every tab, returns to the first and ends on the user tab,
        // which must then survive recreate.
        for (int i : new int[] {1, 2, 3, 0, 3}) {
            controller.get().findViewById(TABS[i]).performClick();
            assertTab(controller.get(), fragments[i], TABS[i]);
        }
        // recreate destroys the activity and rebuilds it from saved state; the user tab, index 3,
        // must still be selected afterwards.
        controller.recreate();
        assertTab(controller.get(), UserFragment.class, R.id.activity_4);
    }

    @Test
    public void workingEntriesOpenTheirScreensOrShowTheirMessages() throws Exception {
        HomeActivity home = home("1001").get();
        home.findViewById(R.id.activity_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View working = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals("工作台", ((TextView) working.findViewById(R.id.header_title)).getText().toString());

        int[] entries = {R.id.item_feature1, R.id.item_feature2, R.id.item_feature3, R.id.item_feature4,
                R.id.item_feature5, R.id.item_feature6};
        // For each entry, in the same order as entries: whether role 1 sees it, the toast a click
        // shows, and the screen a click starts (null means none). Entries 1 and 3 are hidden but
        // still answer a click with a toast. Entry 2 is shown but refuses role 1 with a
        // no-permission toast.
        boolean[] shown = {false, true, false, true, true, true};
        String[] toasts = {"即将上线", "没有权限", "即将上线", null, null, null};
        Class<?>[] screens = {null, null, null, RuleMainActivity.class, ManagePatientMainActivity.class,
                CriticalValueMainActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Reset so each entry's toast, or the lack of one, is judged on its own.
            ShadowToast.reset();
            View entry = working.findViewById(entries[i]);
            assertEquals(shown[i], entry.isShown() && entry.getHeight() > 0);
            entry.performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity consumes the intent, so each entry sees only what its own
            // click started.
            Intent opened = shadowOf(home).getNextStartedActivity();
            if (screens[i] == null) {
                assertNull(opened);
            } else {
                assertEquals(screens[i].getName(), opened.getComponent().getClassName());
                // Resolving the intent through the package manager shows the target activity is
                // declared in the manifest.
                assertNotNull(home.getPackageManager().resolveActivity(opened, 0));
            }
        }

        // the nursing entry opens for role 2
        rule.login(home, "1003", "123456");
        working.findViewById(R.id.item_feature2).performClick();
        assertEquals(NurseMainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
