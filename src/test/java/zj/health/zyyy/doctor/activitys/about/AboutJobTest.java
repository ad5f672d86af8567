/*
 * Covers the about screen reached from the user tab: the version and app name, its four rows laid
 * out, feedback sent to the server, and the disclaimer page. It also checks that the feedback form
 * refuses blank text or an invalid phone number. The rule's apis are only login and feedback, and
 * feedback stores what it receives in the feedback collection, which the tests read back through
 * rule.server. init logs in before each test because the first test builds HomeActivity.
 */
package zj.health.zyyy.doctor.activitys.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.user.ProfileJobTest.next;
import static zj.health.zyyy.doctor.activitys.user.ProfileJobTest.text;
import static zj.health.zyyy.doctor.activitys.user.ProfileJobTest.userTab;
import static zj.health.zyyy.doctor.activitys.user.RegisterJobTest.click;
import static zj.health.zyyy.doctor.activitys.user.RegisterJobTest.type;

import android.webkit.WebView;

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
import zj.health.zyyy.doctor.activitys.HomeActivity;

/**
 * The about screen shows the version, sends feedback to the server and opens the disclaimer.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {

    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("",
            "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},\"api.user.feedback\":{\"collection\":\"feedback\"}}", "{}"));

    public AboutJobTest() throws Exception {
    }

    @Before
    public void init() throws Exception {
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
    }

    @Test
    public void aboutShowsTheVersionSendsFeedbackAndOpensTheDisclaimer() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        userTab(home).getView().findViewById(R.id.layout_about).performClick();
        AboutMainActivity about = next(home, AboutMainActivity.class);
        // Joining both texts with | checks the version line and the app name in one assertion.
        assertEquals("版本 1.0|" + about.getString(R.string.app_name), text(about, R.id.version) + "|" + text(about, R.id.appname));

        for (int row : new int[] {R.id.back_2, R.id.check, R.id.about_user, R.id.law}) {
            // isShown together with a positive height means the row is really laid out, not just
            // in the tree.
            assertTrue(about.findViewById(row).isShown() && about.findViewById(row).getHeight() > 0);
        }
        click(about, R.id.back_2);
        FeedBackActivity feedback = next(about, FeedBackActivity.class);
        type(feedback, R.id.user_question, "列表加载慢");
        type(feedback, R.id.user_name, "0571-87654321");
        click(feedback, R.id.submit);
        // The form finishes only after the server has answered, so the collection can be read
        // right afterwards.
        ServerRule.await(feedback::isFinishing);
        JSONObject sent = rule.server.collection("feedback").getJSONObject(0);
        // The app appends a client marker carrying version 1.0 to the typed question before
        // sending; content and contact_way are the field names the server stored.
        assertEquals("列表加载慢来自安卓客户端(1.0)|0571-87654321", sent.get("content") + "|" + sent.get("contact_way"));

        click(about, R.id.law);
        LawActivity law = next(about, LawActivity.class);
        assertEquals("法律声明", text(law, R.id.title));
        assertEquals("http://health.example/disclaimer.htm",
                shadowOf((WebView) law.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void feedbackWithoutTextOrAValidNumberIsNotSent() throws Exception {
        // Built directly rather than reached through about, since only validation is checked here.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Whitespace-only text counts as empty, so the first toast asks for a question even though
        // the number is valid.
        type(feedback, R.id.user_question, "  ");
        type(feedback, R.id.user_name, "13812345678");
        click(feedback, R.id.submit);
        ServerRule.await(() -> "请输入问题或建议".equals(ShadowToast.getTextOfLatestToast()));
        type(feedback, R.id.user_question, "闪退");
        // A five-digit number fails the phone check, so the second toast asks for a valid number.
        type(feedback, R.id.user_name, "12345");
        click(feedback, R.id.submit);
        ServerRule.await(() -> "请输入有效的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
        // Neither attempt sent anything.
        assertEquals(0, rule.server.collection("feedback").length());
    }
}
