/*
 * Drives the settings screens against a fake server seeded with one account whose user_model
 * data() adjusts. Each change is checked in two places: the app's AppConfig secure values, and the
 * server's stored user record read through user(). The first test walks from the home user tab
 * through the sub-screens in order: online questions, good-at text, my-patient disease, news tips,
 * then logout back to login. The second test presets AppConfig values to reach each refusal.
 */
package zj.health.zyyy.doctor.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.user.ProfileJobTest.next;
import static zj.health.zyyy.doctor.activitys.user.ProfileJobTest.text;
import static zj.health.zyyy.doctor.activitys.user.ProfileJobTest.userTab;
import static zj.health.zyyy.doctor.activitys.user.RegisterJobTest.click;
import static zj.health.zyyy.doctor.activitys.user.RegisterJobTest.type;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;

/**
 * The settings screen switches online questions, saves the good-at text, the my-patient disease
 * and the news tips on the server, and logs out back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Rule
    public ServerRule rule = new ServerRule(data());

    public SettingsJobTest() throws Exception {
    }

    static JSONObject data() throws Exception {
        JSONObject data = ServerRule.data("",
                "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},\"api.doctor.update\":{\"collection\":\"@user\"},"
                        + "\"api.doctor.get.disease.chronic\":{\"collection\":\"chronic\",\"match\":{}},"
                        + "\"api.doctor.set.disease.chronic\":{\"kind\":\"update\",\"collection\":\"chronic\",\"match\":{}},"
                        + "\"api.zsht.user.device.out\":{}}",
                "{\"chronic\":[{\"id\":2,\"list\":[{\"id\":1,\"name\":\"高血压\"},{\"id\":2,\"name\":\"糖尿病\"}]}]}");
        // These seeds are the values the screens must first show: online questions off, chronic
        // management on, push on, sound off, and a good-at text. The second test shows that status
        // values "0" and "3" are refused, so "1" is needed here for the toggle to work.
        data.getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model").put("skill", "高血压")
                .put("status", "1").put("question_online", "0").put("chronic_online", "1")
                .put("is_push", "1").put("is_sound", "0");
        return data;
    }

    @Before
    public void init() throws Exception {
        // Every test starts logged in as the seeded account.
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
    }

    private JSONObject user() throws Exception {
        // Reads the server's live record, so assertions see what the screens' requests actually
        // changed.
        return rule.server.records().getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model");
    }

    static void shown(Activity activity, int id) {
        // The view must be shown and laid out with a non-zero height, not only present in the
        // layout.
        assertTrue(activity.findViewById(id).isShown() && activity.findViewById(id).getHeight() > 0);
    }

    static boolean checked(Activity activity, int id) {
        return ((ToggleButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void settingsAreSavedOnTheServerThenLogOut() throws Exception {
        // The controller is kept so the logout intent can be delivered to this same home screen at
        // the end.
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        // away from hospital 644 the "layout" row says and opens settings
        assertEquals("设置", ((TextView) userTab(home).getView().findViewById(R.id.layout_text)).getText().toString());
        userTab(home).getView().findViewById(R.id.layout).performClick();
        SettingActivity settings = next(home, SettingActivity.class);
        // AppConfig.getInstance gives the config the screens read and write, checked here
        // alongside the server record.
        AppConfig config = AppConfig.getInstance(settings);

        assertEquals(false, checked(settings, R.id.toggleButton));
        for (int row : new int[] {R.id.toggleButton, R.id.activite_0, R.id.activite_2, R.id.activite_3, R.id.activite_4,
                R.id.activite_5, R.id.submit}) {
            shown(settings, row);
        }
        // The toggle flips only after the server answers, so the test waits for it before
        // comparing values.
        click(settings, R.id.toggleButton);
        ServerRule.await(() -> checked(settings, R.id.toggleButton));
        assertEquals("1|1", config.getSecureValue("question_online") + "|" + user().get("question_online"));

        click(settings, R.id.activite_2);
        SettingGoodatActivity goodat = next(settings, SettingGoodatActivity.class);
        assertEquals("高血压", text(goodat, R.id.goodat));
        type(goodat, R.id.goodat, "冠心病介入");
        click(goodat, R.id.submit);
        // Waiting for the screen to finish means the update request has completed before both
        // stores are compared.
        ServerRule.await(goodat::isFinishing);
        assertEquals("冠心病介入|冠心病介入", config.getSecureValue("skill") + "|" + user().get("skill"));

        click(settings, R.id.activite_4);
        SettingMyPatientActivity patients = next(settings, SettingMyPatientActivity.class);
        ListView list = (ListView) patients.findViewById(android.R.id.list);
        ServerRule.await(() -> list.getAdapter() != null);
        shown(patients, android.R.id.list);
        // Row 1 starts selected because the seeded chronic record has id 2, which is the id of
        // that row.
        assertEquals(true, list.getAdapter().getView(1, null, list).findViewById(R.id.list_button).isSelected());
        assertEquals("糖尿病", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.key)).getText());
        // Tapping row 0 moves the selection. Submitting then writes id 1 to the chronic record and
        // stores the disease name in the config.
        list.performItemClick(null, 0, 0);
        assertEquals(true, list.getAdapter().getView(0, null, list).findViewById(R.id.list_button).isSelected());
        click(patients, R.id.submit);
        ServerRule.await(patients::isFinishing);
        assertEquals("高血压|1", config.getSecureValue("chronic_name") + "|"
                + rule.server.collection("chronic").getJSONObject(0).get("id"));

        click(settings, R.id.activite_5);
        SettingNewsTipActivity tips = next(settings, SettingNewsTipActivity.class);
        assertEquals("true|false", checked(tips, R.id.toggleButton_1) + "|" + checked(tips, R.id.toggleButton_2));
        shown(tips, R.id.toggleButton_1);
        shown(tips, R.id.toggleButton_2);
        // Sound is turned on before push is turned off; each click is awaited, because the switch
        // changes only once the server has saved it.
        click(tips, R.id.toggleButton_2);
        ServerRule.await(() -> checked(tips, R.id.toggleButton_2));
        click(tips, R.id.toggleButton_1);
        ServerRule.await(() -> !checked(tips, R.id.toggleButton_1));
        // With push off, the row activite_2 on the tips screen is hidden.
        assertEquals(View.GONE, tips.findViewById(R.id.activite_2).getVisibility());
        assertEquals("0|1", user().get("is_push") + "|" + user().get("is_sound"));
        // A freshly built tips screen shows the new states, so they persist beyond the first
        // screen instance.
        SettingNewsTipActivity again = Robolectric.buildActivity(SettingNewsTipActivity.class).setup().get();
        assertEquals("false|true", checked(again, R.id.toggleButton_1) + "|" + checked(again, R.id.toggleButton_2));

        // Logging out finishes settings and starts an intent. Delivered to home through newIntent,
        // that intent makes home start the login screen.
        click(settings, R.id.submit);
        ServerRule.await(settings::isFinishing);
        Intent exit = shadowOf(settings).getNextStartedActivity();
        homeController.newIntent(exit);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unapprovedDoctorsAndEmptyTextAreRefused() throws Exception {
        // Settings is opened directly here, with only the @Before login behind it.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppConfig config = AppConfig.getInstance(settings);
        // A status of "0" and a status of "3" each give their own refusal toast, and the toggle
        // stays off throughout.
        config.putSecureValue("status", "0");
        click(settings, R.id.toggleButton);
        assertEquals("资料审核中，暂不能开通在线咨询", ShadowToast.getTextOfLatestToast());
        config.putSecureValue("status", "3");
        click(settings, R.id.toggleButton);
        assertEquals("资料审核未通过，不能开通在线咨询", ShadowToast.getTextOfLatestToast());
        assertEquals(false, checked(settings, R.id.toggleButton));

        // With chronic_online set to "2", the disease screen is refused with a toast and no
        // activity is started.
        config.putSecureValue("chronic_online", "2");
        click(settings, R.id.activite_4);
        assertEquals("尚未开通慢病管理", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());

        SettingGoodatActivity goodat = Robolectric.buildActivity(SettingGoodatActivity.class).setup().get();
        // Text made only of spaces counts as empty and is refused before anything is saved.
        type(goodat, R.id.goodat, "  ");
        click(goodat, R.id.submit);
        ServerRule.await(() -> "内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        // The server record is unchanged: online questions are still off and the good-at text is
        // still the seeded one.
        assertEquals("0|高血压", user().get("question_online") + "|" + user().get("skill"));
    }
}
