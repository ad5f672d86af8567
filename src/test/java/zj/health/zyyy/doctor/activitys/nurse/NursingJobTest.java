/*
 * Exercises the workstation's rule and nursing screens against a fake server whose seed data is
 * built in data(). That data also gives the login user role 2. Before each test the workstation
 * fragment is placed in a bare FragmentActivity. Each test then clicks a tile and follows every
 * started intent through open(), which waits for the intent, checks its target class and builds
 * that activity. List checks go through rows() and realRows(), which wait for asynchronous loads
 * and count only data rows when the adapter is a HeaderFooterListAdapter. The nursing tab tests
 * reach each pager page by the fragment tag that FragmentPagerAdapter gives it.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.WorkingFragment;
import zj.health.zyyy.doctor.services.DownLoadService;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;

/**
 * The workstation's rule and nursing tiles (both hidden by WorkingFragment; their clicks still open the
 * screens) open the rules, their sub-lists and pages, and the nursing tabs: steps, meetings and the nurse search.
 */
@RunWith(RobolectricTestRunner.class)
public class NursingJobTest {

    /**
     * Prefix of every url and download in the seed data, so loaded pages and download intents can
     * be compared against it.
     */
    private static final String PAGE = "http://127.0.0.1:1/";

    @Rule
    public ServerRule rule = new ServerRule(data());

    /**
     * A plain FragmentActivity that hosts only WorkingFragment, instead of the full home screen.
     */
    private FragmentActivity home;

    /**
     * The rule field's initializer calls data(), which throws a checked exception, so Java
     * requires the constructor to declare it.
     */
    public NursingJobTest() throws Exception {
    }

    private static JSONObject data() throws Exception {
        // Rules are matched on pid and hospital, and steps on hospital; the 700 rows (rule 4, step
        // 2) are therefore expected to be filtered out. The nurse search matches name with like,
        // so 陈 finds two of the three nurses. Rule 2's download is a single space, and the
        // plain-page test expects no download button for it.
        JSONObject data = ServerRule.data("",
                "{\"api.hzpt.doctor.login\":{},"
                        + "\"api.nurse.system.list\":{\"kind\":\"list\",\"collection\":\"rules\",\"match\":{\"id\":\"pid\",\"source\":\"hospital\"}},"
                        + "\"api.critillness.searcher.list\":{\"kind\":\"list\",\"collection\":\"steps\",\"key\":\"arr\",\"match\":{\"source\":\"hospital\"}},"
                        + "\"api.nurse.meeting.list\":{\"kind\":\"list\",\"collection\":\"meetings\"},"
                        + "\"api.nurse.searcher.list\":{\"kind\":\"list\",\"collection\":\"nurses\",\"key\":\"arr\",\"like\":{\"name\":\"name\"}}}",
                "{\"rules\":[{\"id\":1,\"pid\":0,\"hospital\":632,\"title\":\"护理核心制度\",\"is_next\":\"1\"},"
                        + "{\"id\":2,\"pid\":0,\"hospital\":632,\"title\":\"交接班制度\",\"is_next\":\"0\",\"url\":\"" + PAGE + "r2\",\"download\":\" \"},"
                        + "{\"id\":4,\"pid\":0,\"hospital\":700,\"title\":\"他院制度\",\"is_next\":\"0\"},"
                        + "{\"id\":3,\"pid\":1,\"hospital\":632,\"title\":\"分级护理制度\",\"is_next\":\"0\",\"url\":\"" + PAGE + "r3\",\"download\":\"" + PAGE + "r3.doc\"}],"
                        + "\"steps\":[{\"id\":1,\"hospital\":632,\"illness_name\":\"急性心梗护理\",\"url\":\"" + PAGE + "s1\"},{\"id\":2,\"hospital\":700,\"illness_name\":\"他院\"}],"
                        + "\"meetings\":[{\"id\":1,\"title\":\"三月护理例会\",\"url\":\"" + PAGE + "m1\",\"download\":\"" + PAGE + "m1.pdf\"}],"
                        + "\"nurses\":[{\"id\":1,\"name\":\"陈静\",\"nurse_number\":\"N01\",\"nurse_unit\":\"心内科\",\"admission_date\":\"2010-07-01\","
                        + "\"position\":\"护士长\",\"nurse_level\":\"主管护师\",\"work_tel\":\"8801\"},{\"id\":2,\"name\":\"刘敏\"},{\"id\":3,\"name\":\"陈小红\"}]}");
        // Role 2 on the seeded account passes the nursing tile's role check;
        // onlyTheNurseRolesOpenNursing switches it to 1 to be refused.
        data.getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model").put("role", "2");
        return data;
    }

    @Before
    public void openTheWorkstation() throws Exception {
        // ServerRule.resetStatics drops the prefs AppContext.onCreate opened for this test
        HospitalConfig.init(RuntimeEnvironment.getApplication());
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its tiles can be clicked right after.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WorkingFragment()).commitNow();
    }

    private static <A extends Activity> A open(Class<A> type, Activity from) {
        ShadowActivity shadow = shadowOf(from);
        // peekNextStartedActivity only looks, so the wait leaves the intent in place for the
        // following getNextStartedActivity to take.
        ServerRule.await(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list's rows once it holds count of them (a paged list's footer not counted). */
    private static ListAdapter rows(ListView list, int count) {
        // The wait is at least count rows, so callers that need an exact number assert realRows
        // after it.
        ServerRule.await(() -> list.getAdapter() != null && realRows(list) >= count);
        return list.getAdapter();
    }

    private static int realRows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // A HeaderFooterListAdapter's count includes its header and footer views, so its base
        // adapter's count is used instead; for example, two rules with a paging footer count as 2,
        // not 3.
        return adapter instanceof HeaderFooterListAdapter ? ((HeaderFooterListAdapter) adapter).getBaseAdapter().getCount()
                : adapter.getCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tap(ListView list, int position) {
        // Passes a real row view and uses the position as the id too, so listeners that read
        // either get a value.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void theRulesListOpensASubListAndItsPageWithTheDownload() {
        home.findViewById(R.id.item_feature4).performClick();
        RuleMainActivity rules = open(RuleMainActivity.class, home);
        assertEquals("规章制度", title(rules));
        ListView list = (ListView) rules.findViewById(android.R.id.list);
        // Three top-level rules exist, but the one with hospital 700 must not appear, so exactly 2
        // is asserted.
        ListAdapter adapter = rows(list, 2);
        assertEquals(2, realRows(list));
        assertEquals("护理核心制度", text(adapter.getView(0, null, list), R.id.key));

        // Rule 1 has is_next 1, so it opens a sub-list of the rules whose pid is 1.
        tap(list, 0);
        NurseSystemNextListActivity next = open(NurseSystemNextListActivity.class, rules);
        assertEquals("护理核心制度", title(next));
        ListView sub = (ListView) next.findViewById(android.R.id.list);
        assertEquals("分级护理制度", text(rows(sub, 1).getView(0, null, sub), R.id.key));

        tap(sub, 0);
        NurseSystemMainActivity page = open(NurseSystemMainActivity.class, next);
        assertEquals("分级护理制度", title(page));
        // A leaf rule opens a web page loading its url.
        assertEquals(PAGE + "r3", shadowOf((WebView) page.findViewById(R.id.common_web)).getLastLoadedUrl());
        View download = page.findViewById(R.id.header_right_small);
        assertEquals(View.VISIBLE, download.getVisibility());
        assertTrue(download.isShown() && download.getHeight() > 0);
        download.performClick();
        Intent service = shadowOf(page).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        // The download goes to DownLoadService with the rule's download address and its title as
        // the name.
        assertEquals(PAGE + "r3.doc", service.getStringExtra("url"));
        assertEquals("分级护理制度", service.getStringExtra("name"));

        // Rule 2 has is_next 0 and opens its page straight from the top list.
        tap(list, 1);
        NurseSystemMainActivity plain = open(NurseSystemMainActivity.class, rules);
        assertEquals("交接班制度", title(plain));
        // Its blank download leaves the download button hidden.
        assertEquals(View.GONE, plain.findViewById(R.id.header_right_small).getVisibility());
    }

    @Test
    public void theNursingTabsListStepsMeetingsAndFoundNurses() {
        home.findViewById(R.id.item_feature2).performClick();
        NurseMainActivity nursing = open(NurseMainActivity.class, home);
        assertEquals("护理", title(nursing));

        ListView steps = page(nursing, 0);
        assertEquals("急性心梗护理", text(rows(steps, 1).getView(0, null, steps), R.id.key));
        // Step 2 belongs to hospital 700, so only one step is listed.
        assertEquals(1, realRows(steps));
        tap(steps, 0);
        NurseStepMainActivity step = open(NurseStepMainActivity.class, nursing);
        assertEquals("急性心梗护理", title(step));
        assertEquals(PAGE + "s1", shadowOf((WebView) step.findViewById(R.id.common_web)).getLastLoadedUrl());

        nursing.findViewById(R.id.activity_2).performClick();
        ListView meetings = page(nursing, 1);
        // Switching tabs hides the steps page, which is checked on the list's parent view.
        assertEquals(View.GONE, ((View) steps.getParent()).getVisibility());
        assertEquals("三月护理例会", text(rows(meetings, 1).getView(0, null, meetings), R.id.key));
        tap(meetings, 0);
        NurseSystemMainActivity meeting = open(NurseSystemMainActivity.class, nursing);
        assertEquals("三月护理例会", title(meeting));
        // The meeting has a download, so its page shows the download button.
        assertEquals(View.VISIBLE, meeting.findViewById(R.id.header_right_small).getVisibility());

        nursing.findViewById(R.id.activity_3).performClick();
        assertEquals(View.VISIBLE, nursing.findViewById(R.id.search_layout).getVisibility());
        ListView nurses = page(nursing, 2);
        // The unfiltered search shows all three nurses before the name filter is applied.
        rows(nurses, 3);
        ((EditText) nursing.findViewById(R.id.input_2)).setText("陈");
        nursing.findViewById(R.id.search_2).performClick();
        // 陈 matches two names with like, so two rows remain.
        ServerRule.await(() -> realRows(nurses) == 2);
        View row = nurses.getAdapter().getView(0, null, nurses);
        assertEquals("陈静", text(row, R.id.tv_name));
        assertEquals("心内科", text(row, R.id.nurse_unit));
        assertEquals("8801", text(row, R.id.work_tel));
        View details = row.findViewById(R.id.main_info);
        assertEquals(View.GONE, details.getVisibility());
        // work_tel sits inside main_info, so it is hidden with the details until the row is
        // expanded.
        assertEquals(details, row.findViewById(R.id.work_tel).getParent());
        // Each click on nurse_info toggles main_info between GONE and VISIBLE.
        row.findViewById(R.id.nurse_info).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        row.findViewById(R.id.nurse_info).performClick();
        assertEquals(View.GONE, details.getVisibility());
    }

    /** The list of the nursing tab at position, its page shown. */
    private static ListView page(NurseMainActivity nursing, int position) {
        // FragmentPagerAdapter tags each page as android:switcher, the container id and the
        // position, so a page can be found without the adapter.
        Fragment page = nursing.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mContainer + ":" + position);
        // Menu visibility and a VISIBLE view together mark the page as the one shown.
        assertTrue(page.isMenuVisible());
        assertEquals(View.VISIBLE, page.getView().getVisibility());
        return (ListView) page.getView().findViewById(android.R.id.list);
    }

    @Test
    public void aRecreatedNursingScreenKeepsItsTabAndHidesTheOtherPages() {
        home.findViewById(R.id.item_feature2).performClick();
        ShadowActivity shadow = shadowOf(home);
        ActivityController<NurseMainActivity> controller = Robolectric.buildActivity(NurseMainActivity.class,
                shadow.getNextStartedActivity()).setup();
        controller.get().findViewById(R.id.activity_3).performClick();
        // recreate tears down and rebuilds the activity from saved state, as after a configuration
        // change.
        NurseMainActivity again = controller.recreate().get();
        assertTrue(again.findViewById(R.id.activity_3).isSelected());
        assertEquals(View.VISIBLE, again.findViewById(R.id.search_layout).getVisibility());
        page(again, 2);
        Fragment steps = again.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mContainer + ":0");
        // After recreation the steps page exists again but stays GONE behind the selected search
        // tab.
        assertEquals(View.GONE, steps.getView().getVisibility());
    }

    @Test
    public void onlyTheNurseRolesOpenNursing() throws Exception {
        // Role 1 replaces the seeded role 2 in the stored values before the tile is clicked.
        zj.health.zyyy.doctor.AppConfig.getInstance(home).putSecureValue("role", "1");
        home.findViewById(R.id.item_feature2).performClick();
        assertEquals(home.getString(R.string.permission_error), ShadowToast.getTextOfLatestToast());
        // A refused click shows the permission toast and starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
