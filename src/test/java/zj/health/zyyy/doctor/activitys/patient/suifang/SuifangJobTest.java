/*
 * Drives the follow-up plan screen end to end under Robolectric, against the fake server that
 * ServerRule builds from a route table and seed records. setting() logs in and opens the screen
 * with the patient extras. Each test then sets the content and interval, and submit() clicks send,
 * waits for the screen to close itself and returns its result intent. The first test passes each
 * started intent on through three chained list screens (department, template, content) and hands
 * the picked text back through newIntent. Both tests end by reading what the server stored in its
 * follows collection.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.awaitRows;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.next;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.start;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.title;
import static zj.health.zyyy.doctor.activitys.patient.myPatient.EducationJobTest.shown;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;

/**
 * A follow-up plan for a patient who left hospital: its text picked from department, template and content
 * lists, its interval from the options or typed, sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SuifangJobTest {

    /**
     * Each API name maps to a fake behaviour. The list routes filter a collection by match:
     * templates whose department_id equals the sent id, and contents whose template_id equals it.
     * The add route stores the request in follows, forces status to "0" and stamps create_time
     * with the current time. The seeds give department 1 one template with two contents, and
     * department 2 one template with none.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("", "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
            + "\"api.follow.department.list\":{\"kind\":\"list\",\"collection\":\"departments\"},"
            + "\"api.follow.template.list\":{\"kind\":\"list\",\"collection\":\"templates\",\"match\":{\"id\":\"department_id\"}},"
            + "\"api.follow.content.list\":{\"kind\":\"list\",\"collection\":\"contents\",\"match\":{\"id\":\"template_id\"}},"
            + "\"api.doctor.set.follow\":{\"kind\":\"add\",\"collection\":\"follows\",\"key\":\"follow\",\"set\":{\"status\":\"0\"},"
            + "\"now\":[\"create_time\"]}}",
            "{\"departments\":[{\"id\":1,\"name\":\"心内科\"},{\"id\":2,\"name\":\"骨科\"}],"
                    + "\"templates\":[{\"id\":11,\"department_id\":1,\"name\":\"高血压随访\"},{\"id\":21,\"department_id\":2,\"name\":\"骨折随访\"}],"
                    + "\"contents\":[{\"id\":111,\"template_id\":11,\"content\":\"请按时测量血压\"},"
                    + "{\"id\":112,\"template_id\":11,\"content\":\"请低盐饮食\"}],\"follows\":[]}"));

    /**
     * An explicit constructor declaring Exception is needed because Java lets an instance field
     * initializer throw a checked exception only if every constructor declares it, and the rule
     * field's initializer calls ServerRule.data.
     */
    public SuifangJobTest() throws Exception {
    }

    /** The setting screen for a patient who left on 2024-05-01 (nothing in the app opens it: see the report). */
    private ActivityController<SuifangSettingActivity> setting() throws Exception {
        // Login runs before setup(), so the screen is created after the session already exists.
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
        // setup() takes the activity through create, start and resume, so its views exist before
        // any click. The three extras reappear verbatim in the stored follow record compared at
        // the end of the first test.
        return Robolectric.buildActivity(SuifangSettingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SuifangSettingActivity.class).putExtra("bah", "B7001").putExtra("phone", "13800000000")
                .putExtra("leave_time", "2024-05-01")).setup();
    }

    /**
     * Callers must have made the send button enabled first; both tests check that it is before
     * calling this.
     */
    private static Intent submit(SuifangSettingActivity setting) {
        setting.findViewById(R.id.submit).performClick();
        // await polls until the screen finishes itself after the server answers; reading the
        // result code before that would see no result.
        ServerRule.await(setting::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        // The returned intent carries the fields of the stored follow record as extras, which the
        // first test reads back.
        return shadowOf(setting).getResultIntent();
    }

    @Test
    public void aPlansTextIsPickedFromTheListsAndSentWithItsInterval() throws Exception {
        ActivityController<SuifangSettingActivity> controller = setting();
        SuifangSettingActivity setting = controller.get();
        // With no content chosen yet, sending is disabled from the start.
        assertFalse(setting.findViewById(R.id.submit).isEnabled());

        setting.findViewById(R.id.header_right_small).performClick();
        // next() gives the intent the previous screen started, and start() builds that activity,
        // so each list screen is opened exactly as the app opens it.
        SuifangFirstClassListActivity departments = start(SuifangFirstClassListActivity.class, next(setting));
        ListView list = awaitRows(departments, 2);
        assertEquals(List.of("心内科", "骨科"), shown(list));
        // Row 0 is department 1. The template screen sends that id, and the match rule drops
        // department 2's template, so exactly one row comes back.
        list.performItemClick(null, 0, 0);
        SuifangNextClassListActivity templates = start(SuifangNextClassListActivity.class, next(departments));
        assertEquals("心内科", title(templates));
        list = awaitRows(templates, 1);
        assertEquals(List.of("高血压随访"), shown(list));
        list.performItemClick(null, 0, 0);
        SuifangContentListActivity contents = start(SuifangContentListActivity.class, next(templates));
        assertEquals("高血压随访", title(contents));
        list = awaitRows(contents, 2);
        assertEquals(List.of("请按时测量血压", "请低盐饮食"), shown(list));
        // Position 1 picks the second content. The content screen finishes itself, and its started
        // intent goes to the existing setting screen through newIntent instead of building a new
        // one.
        list.performItemClick(null, 1, 1);
        assertTrue(contents.isFinishing());
        controller.newIntent(next(contents));

        TextView content = (TextView) setting.findViewById(R.id.content);
        assertEquals("请低盐饮食", content.getText().toString());
        // Once a content text is in place, send becomes enabled.
        assertTrue(setting.findViewById(R.id.submit).isEnabled());
        // The stored record below shows that radio_3 sends days as 30.
        setting.findViewById(R.id.radio_3).performClick();
        Intent result = submit(setting);
        assertEquals("请低盐饮食", result.getStringExtra("content"));
        // follows is seeded empty, so the first record the add route stores gets id 1.
        assertEquals(1L, result.getLongExtra("id", 0));
        assertEquals("0", result.getStringExtra("status"));
        // Only the length of create_time is checked, because the server stamps it when the test
        // runs.
        assertEquals(19, result.getStringExtra("create_time").length());
        // The whole stored record is compared as JSON text, so key order matters too: the
        // request's fields first, then the forced status, the time stamp and the id.
        assertEquals("{\"bah\":\"B7001\",\"leave_time\":\"2024-05-01\",\"days\":30,\"phone\":\"13800000000\","
                + "\"content\":\"请低盐饮食\",\"status\":\"0\",\"create_time\":\"" + result.getStringExtra("create_time")
                + "\",\"id\":1}", rule.server.collection("follows").get(0).toString());
    }

    /** The seventh option takes its days from its field; the plan can't be sent while that field is empty. */
    @Test
    public void typedDaysAreSentAndAreNeeded() throws Exception {
        SuifangSettingActivity setting = setting().get();
        ((TextView) setting.findViewById(R.id.content)).setText("一周后复查");
        // Typing content alone enables send, so one interval option must already be checked before
        // any radio is clicked.
        assertTrue(setting.findViewById(R.id.submit).isEnabled());
        setting.findViewById(R.id.radio_2).performClick();
        // Checking radio_7 clears radio_2, and because its days field is still empty, send goes
        // disabled again.
        setting.findViewById(R.id.radio_7).performClick();
        assertFalse(((android.widget.RadioButton) setting.findViewById(R.id.radio_2)).isChecked());
        assertFalse(setting.findViewById(R.id.submit).isEnabled());
        // Masking with TYPE_MASK_CLASS ignores input flags and checks only that the field takes
        // the number class.
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, ((TextView) setting.findViewById(R.id.radio_7_edit)).getInputType() & android.text.InputType.TYPE_MASK_CLASS);
        ((TextView) setting.findViewById(R.id.radio_7_edit)).setText("45");
        assertTrue(setting.findViewById(R.id.submit).isEnabled());
        submit(setting);
        // The stored days is the typed 45, not a fixed value from the option list.
        assertEquals(45, rule.server.collection("follows").getJSONObject(0).getInt("days"));
    }
}
