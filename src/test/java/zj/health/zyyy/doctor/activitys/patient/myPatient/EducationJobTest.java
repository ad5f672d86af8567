/*
 * Tests the health education flow reached from a patient's operations tab, against a scripted
 * ServerRule backend. It covers class lists, leaf missions that can be ticked and sent, detail
 * screens, search, and the doctor's own missions. operate() logs in, sets
 * AppContext.currentPatient and PatientCheckSendActivity's statics, taps an entry on
 * MyPatient3OperateMainFragment and returns the started intent. Each test builds the next screen
 * from that intent and goes on from screen to screen the same way. shown, check and tapAndWait
 * read rows, tick a row's radio and wait for a tap's outcome. Assertions cover toasts, the started
 * intents, and the sent and mine collections.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.awaitRows;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.next;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.start;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.title;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;

/**
 * Health education sent to a patient from the patient's operations tab: classes, sub-classes, a mission's
 * detail, search, and the doctor's own missions (add, edit, delete, send).
 */
@RunWith(RobolectricTestRunner.class)
public class EducationJobTest {

    /**
     * next.list lists missions whose parent_id matches the request id, but serves a single record
     * under key mission when is_next is "0". Send adds a sent record, taking patient_id from id
     * and missions from list, and fails with patient_unbound when list is exactly [112]. messages
     * maps that failure to 病人未绑定. Edit updates a mine record, or adds one when id is empty.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("", "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
            + "\"api.mission.first.list\":{\"kind\":\"list\",\"collection\":\"classes\"},"
            + "\"api.mission.next.list\":{\"kind\":\"list\",\"collection\":\"missions\",\"match\":{\"id\":\"parent_id\"},"
            + "\"when\":[{\"params\":{\"is_next\":\"0\"},\"kind\":\"detail\",\"match\":{\"id\":\"id\"},\"key\":\"mission\"}]},"
            + "\"api.mission.search\":{\"kind\":\"list\",\"collection\":\"missions\",\"like\":{\"key\":\"name\"}},"
            + "\"api.mission.send\":{\"kind\":\"add\",\"collection\":\"sent\",\"fields\":{\"id\":\"patient_id\",\"list\":\"missions\"},"
            + "\"when\":[{\"params\":{\"list\":\"[112]\"},\"fail\":\"patient_unbound\"}]},"
            + "\"api.doctor.mission.list\":{\"kind\":\"list\",\"collection\":\"mine\"},"
            + "\"api.misson.edit\":{\"kind\":\"update\",\"collection\":\"mine\",\"when\":[{\"params\":{\"id\":\"\"},\"kind\":\"add\"}]},"
            + "\"api.doctor.delete.mission\":{\"kind\":\"delete\",\"collection\":\"mine\"}}",
            "{\"classes\":[{\"id\":1,\"name\":\"术后护理\",\"is_next\":\"1\"},{\"id\":2,\"name\":\"慢病管理\",\"is_next\":\"1\"}],"
                    + "\"missions\":[{\"id\":11,\"parent_id\":1,\"name\":\"饮食指导\",\"is_next\":\"1\"},"
                    + "{\"id\":12,\"parent_id\":1,\"name\":\"康复运动\",\"is_next\":\"1\"},"
                    + "{\"id\":111,\"parent_id\":11,\"name\":\"低盐饮食\",\"is_next\":\"0\",\"content\":\"每日食盐不超过6克\"},"
                    + "{\"id\":112,\"parent_id\":11,\"name\":\"少食多餐\",\"is_next\":\"0\",\"content\":\"每日五到六餐\"}],"
                    + "\"mine\":[{\"id\":1,\"name\":\"术后第一周\",\"content\":\"卧床休息\"},{\"id\":2,\"name\":\"出院须知\",\"content\":\"按时复诊\"}]}")
            .put("messages", new JSONObject("{\"patient_unbound\":\"病人未绑定\"}")));

    /**
     * Declares Exception because the rule's field initializer builds JSON, which throws a checked
     * exception that every constructor must then declare.
     */
    public EducationJobTest() throws Exception {
    }

    /**
     * Logs in and picks patient 7 as the patient list does; opens the patient's operations tab and taps the
     * entry with this id; returns the intent it starts.
     */
    public static Intent operate(ServerRule rule, int entry) throws Exception {
        // Logs in on the application context, since no host activity exists yet.
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
        AppContext.currentPatient = new MyPatientModel(new JSONObject("{\"id\":7,\"zyyy_id\":7001,\"name\":\"王芳\","
                + "\"phone\":\"13800000000\",\"sex\":\"2\",\"id_card\":\"330102198001010022\",\"age\":45,\"bah\":\"B7001\","
                + "\"treate_card\":\"T7001\",\"user_mark\":\"\"}"));
        PatientCheckSendActivity.fromType = 1;
        PatientCheckSendActivity.patientName = AppContext.currentPatient.idCard;
        PatientCheckSendActivity.patientId = AppContext.currentPatient.zyyyId;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its entries exist when they are looked
        // up below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyPatient3OperateMainFragment())
                .commitNow();
        Record.idle();
        // The entry must be shown and laid out, so a hidden menu item fails here instead of being
        // clicked silently.
        assertTrue(host.findViewById(entry).isShown() && host.findViewById(entry).getHeight() > 0);
        host.findViewById(entry).performClick();
        // Returns null when the tap starts no screen.
        return shadowOf(host).getNextStartedActivity();
    }

    /** What each row of the list shows: its visible texts, buttons aside, joined by "/". */
    public static List<String> shown(ListView list) {
        List<String> rows = new java.util.ArrayList<>();
        // Items the adapter reports as null, such as header rows, are skipped, as in Screen.rows.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getItemAtPosition(i) != null) {
                rows.add(texts(list.getAdapter().getView(i, null, list)));
            }
        }
        return rows;
    }

    private static String texts(View v) {
        // Hidden views and buttons contribute nothing. A TextView yields its text even when empty,
        // and the join below adds "/" only before non-empty parts, so an empty label leaves no
        // stray separator.
        if (v.getVisibility() != View.VISIBLE || v instanceof android.widget.Button) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String t = texts(((android.view.ViewGroup) v).getChildAt(i));
            s.append(s.length() > 0 && !t.isEmpty() ? "/" : "").append(t);
        }
        return s.toString();
    }

    /** Taps the selection button of a list row. */
    static void check(ListView list, int row) {
        // The radio belongs to a freshly inflated row, not the one on screen, so the tick only
        // counts through what its click handler changes in the adapter. A second tap on the same
        // row unticks it, as the first test relies on.
        list.getAdapter().getView(row, null, list).findViewById(R.id.radio).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view and waits until the screen finishes or starts another one. */
    static Intent tapAndWait(Activity activity, int id) {
        // Clearing toasts first keeps an earlier toast from ending the wait at once.
        ShadowToast.reset();
        assertTrue(activity.findViewById(id).isShown() && activity.findViewById(id).getHeight() > 0);
        activity.findViewById(id).performClick();
        // A tap ends in one of three ways: the screen finishes, another screen starts, or a toast
        // appears, e.g. for an empty selection or a server refusal.
        ServerRule.await(() -> activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null
                || ShadowToast.getLatestToast() != null);
        // Null when the tap only finished the screen or showed a toast.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void classesAndTheirSubClassesAreSentToThePatient() throws Exception {
        EducationClassListActivity classes = start(EducationClassListActivity.class, operate(rule, R.id.floatingmenu_3));
        assertEquals("宣教分类", title(classes));
        ListView list = awaitRows(classes, 3);
        // The first row, 更多, comes before the two classes and opens the doctor's own missions.
        assertEquals(List.of("更多", "术后护理", "慢病管理"), shown(list));

        // Row 1 is the first real class, 术后护理, because row 0 is 更多.
        list.performItemClick(null, 1, 1);
        EducationNextClassListActivity next = start(EducationNextClassListActivity.class, next(classes));
        assertEquals("术后护理", title(next));
        ListView subs = awaitRows(next, 2);
        assertEquals(List.of("饮食指导", "康复运动"), shown(subs));
        // classes that hold classes have nothing to send: no submit until a list of leaves
        assertEquals(View.GONE, next.findViewById(R.id.submit).getVisibility());
        // Opening 饮食指导 reaches its leaves 111 and 112, which can be ticked and sent.
        subs.performItemClick(null, 0, 0);
        EducationNextClassListActivity leaves = start(EducationNextClassListActivity.class, next(next));
        ListView missions = awaitRows(leaves, 2);
        assertTrue(missions.isShown() && missions.getHeight() > 0);
        tapAndWait(leaves, R.id.submit);
        // With nothing ticked, the submit only toasts, and sent stays empty.
        assertEquals("请选择要发送的宣教", ShadowToast.getTextOfLatestToast());

        // the server refuses the first choice; the doctor changes it and sends again
        check(missions, 1);
        tapAndWait(leaves, R.id.submit);
        assertEquals("病人未绑定", ShadowToast.getTextOfLatestToast());
        // Tapping row 1 again unticks 112 and row 0 ticks 111, so the next send carries [111]
        // alone.
        check(missions, 1);
        check(missions, 0);
        // A successful send returns to MyPatientMainActivity, and the record takes patient_id 7
        // from the patient operate picked.
        Intent home = tapAndWait(leaves, R.id.submit);
        assertEquals(MyPatientMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("[{\"patient_id\":7,\"missions\":[111],\"id\":1}]", rule.server.collection("sent").toString());
    }

    @Test
    public void aMissionsDetailIsSentOrKeptAsTheDoctorsOwn() throws Exception {
        // Opens the leaf list directly for class 11 with is_next "1", taking patient_id (7) from
        // the intent operate returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EducationNextClassListActivity.class)
                .putExtra("id", 11L).putExtra("is_next", "1").putExtra("name", "饮食指导")
                .putExtra("patient_id", operate(rule, R.id.floatingmenu_3).getLongExtra("patient_id", 0));
        EducationNextClassListActivity leaves = start(EducationNextClassListActivity.class, intent);
        ListView list = awaitRows(leaves, 2);
        assertEquals(List.of("低盐饮食", "少食多餐"), shown(list));
        // Leaf rows show radios and the screen shows a submit, unlike the class level above.
        assertEquals(View.VISIBLE, leaves.findViewById(R.id.submit).getVisibility());
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.radio).getVisibility());

        // Opening leaf 111 fetches its content, which the fixture serves through the is_next "0"
        // detail case.
        list.performItemClick(null, 0, 0);
        EducationDetailActivity detail = start(EducationDetailActivity.class, next(leaves));
        assertEquals("低盐饮食", text(detail, R.id.title));
        ServerRule.await(() -> text(detail, R.id.text_view).length() > 0);
        assertEquals("每日食盐不超过6克", text(detail, R.id.text_view));
        // Sending from the detail finishes the screen and records mission 111 for patient 7.
        tapAndWait(detail, R.id.submit);
        assertTrue(detail.isFinishing());
        assertEquals("[{\"patient_id\":7,\"missions\":[111],\"id\":1}]", rule.server.collection("sent").toString());

        // create copies the title and content into the edit screen. Changing only the title saves
        // a new mine record, id 3 after the two existing ones, and opens the doctor's list for
        // patient 7.
        detail.findViewById(R.id.create).performClick();
        MyEducationEditActivity edit = start(MyEducationEditActivity.class, next(detail));
        assertEquals("低盐饮食", text(edit, R.id.title));
        assertEquals("每日食盐不超过6克", text(edit, R.id.content));
        ((TextView) edit.findViewById(R.id.title_edit)).setText("低盐饮食（高血压）");
        Intent mine = tapAndWait(edit, R.id.submit);
        assertEquals(MyEducationClassListActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(7L, mine.getLongExtra("patient_id", 0));
        assertEquals("{\"name\":\"低盐饮食（高血压）\",\"content\":\"每日食盐不超过6克\",\"id\":3}",
                rule.server.collection("mine").get(2).toString());
    }

    @Test
    public void searchFindsClassesToSendAndMissionsToOpen() throws Exception {
        EducationClassListActivity classes = start(EducationClassListActivity.class, operate(rule, R.id.floatingmenu_3));
        ((TextView) classes.findViewById(R.id.input_2)).setText("运动");
        classes.findViewById(R.id.search_2).performClick();
        // The search screen receives the typed query from the class list.
        EducationSearchListActivity search = start(EducationSearchListActivity.class, next(classes));
        assertEquals("运动", text(search, R.id.input_2));
        ListView list = awaitRows(search, 1);
        assertEquals(List.of("康复运动"), shown(list));
        // The only match, 康复运动, is a class (is_next "1"), and submit stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.submit).getVisibility());

        ((TextView) search.findViewById(R.id.input_2)).setText("饮食");
        search.findViewById(R.id.search_2).performClick();
        ServerRule.await(() -> shown(list).size() == 2);
        // 饮食 matches class 11 and leaf 111 in collection order, so ticking row 1 selects 111 for
        // sending.
        assertEquals(List.of("饮食指导", "低盐饮食"), shown(list));
        assertTrue(list.isShown() && list.getHeight() > 0);
        check(list, 1);
        Intent home = tapAndWait(search, R.id.submit);
        assertEquals(MyPatientMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("[{\"patient_id\":7,\"missions\":[111],\"id\":1}]", rule.server.collection("sent").toString());
        // After the send, tapping the leaf row opens its detail with id 111.
        list.performItemClick(null, 1, 1);
        Intent opened = next(search);
        assertEquals(EducationDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(111L, opened.getLongExtra("id", 0));
    }

    @Test
    public void theDoctorsOwnMissionsAreAddedEditedDeletedAndSent() throws Exception {
        EducationClassListActivity classes = start(EducationClassListActivity.class, operate(rule, R.id.floatingmenu_3));
        ListView more = awaitRows(classes, 3);
        // Row 0, 更多, opens the doctor's own missions.
        more.performItemClick(null, 0, 0);
        MyEducationClassListActivity mine = start(MyEducationClassListActivity.class, next(classes));
        assertEquals("健康宣教", text(mine, R.id.title));
        ListView list = awaitRows(mine, 2);
        assertEquals(List.of("术后第一周", "出院须知"), shown(list));

        // add: a new mission goes to the top
        mine.findViewById(R.id.create).performClick();
        // Takes the intent here so the same intent can be handed back with the edit screen's
        // result below.
        Intent add = shadowOf(mine).getNextStartedActivity();
        MyEducationEditActivity edit = start(MyEducationEditActivity.class, add);
        assertEquals("编辑宣教", title(edit));
        ((TextView) edit.findViewById(R.id.title_edit)).setText("伤口护理");
        ((TextView) edit.findViewById(R.id.content)).setText("保持干燥");
        tapAndWait(edit, R.id.submit);
        // The list updates only when it receives the edit screen's result intent, which this
        // delivers for the finished edit.
        shadowOf(mine).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals(List.of("伤口护理", "术后第一周", "出院须知"), shown(list));

        // edit the second row in place
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button edits. It starts the edit screen for 术后第一周, whose update
        // keeps id 1 and changes only the content.
        Intent change = next(mine);
        edit = start(MyEducationEditActivity.class, change);
        assertEquals("术后第一周", text(edit, R.id.title_edit));
        ((TextView) edit.findViewById(R.id.content)).setText("卧床休息三天");
        tapAndWait(edit, R.id.submit);
        shadowOf(mine).receiveResult(change, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("{\"id\":1,\"name\":\"术后第一周\",\"content\":\"卧床休息三天\"}", rule.server.collection("mine").get(0).toString());

        // delete the last row
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 2);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Here the negative button deletes, so 出院须知 leaves both the list and the server.
        ServerRule.await(() -> shown(list).size() == 2);
        assertEquals(List.of("伤口护理", "术后第一周"), shown(list));
        assertEquals(2, rule.server.collection("mine").length());

        // filter as typed, then open and send one
        ((TextView) mine.findViewById(R.id.input_2)).setText("术后");
        // Filtering as the text is typed keeps only 术后第一周, since 伤口护理 does not contain 术后.
        ServerRule.await(() -> shown(list).size() == 1);
        list.performItemClick(null, 0, 0);
        MyEducationDetailActivity detail = start(MyEducationDetailActivity.class, next(mine));
        assertEquals("术后第一周", title(detail));
        assertEquals("卧床休息三天", text(detail, R.id.text_view));
        // The detail shows the edited content, and sending it records mission 1 for patient 7.
        tapAndWait(detail, R.id.submit);
        assertTrue(detail.isFinishing());
        assertEquals("[{\"patient_id\":7,\"missions\":[1],\"id\":1}]", rule.server.collection("sent").toString());
    }
}
