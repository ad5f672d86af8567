/*
 * Drives the doctor's own-patient screens end to end under Robolectric, against a scripted
 * ServerRule backend built from APIS and COLLECTIONS. Each test logs in through Screen and either
 * opens the patients' screen from the workbench or builds an activity directly. It then waits with
 * ServerRule.await until an asynchronous list load shows the expected row count. Finally it checks
 * rows as Screen renders them, along with server collections, AppConfig values and the intents
 * handed on. The account's user model carries chronic_online "1" and flag "1", and the second test
 * overwrites those same keys in AppConfig to reach the tab's other states.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.WorkingFragment;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatientMainActivity;

/** My patients from the workbench: list, search, delete, open one. */
@RunWith(RobolectricTestRunner.class)
public class MyPatientJobTest {

    /**
     * Fixture routes: the ward list returns the empty wards collection, and the patient list
     * returns patients with three chart URLs under extra. The opened patient screen receives those
     * URLs as its "urls" extra. Delete removes from patients, and the chronic application adds to
     * applications.
     */
    static final String APIS = "{\"api.hzpt.ward.list\":{\"kind\":\"list\",\"collection\":\"wards\",\"key\":\"wardList\"},"
            + "\"api.doctor.patient.list\":{\"kind\":\"list\",\"collection\":\"patients\",\"extra\":{\"url1\":\"http://h/chart\",\"url2\":\"http://h/notes\",\"url3\":\"http://h/ops\"}},"
            + "\"api.doctor.delete.patient\":{\"kind\":\"delete\",\"collection\":\"patients\"},"
            + "\"api.doctor.apply.disease.chronic\":{\"kind\":\"add\",\"collection\":\"applications\"}}";
    /**
     * Three patients, two of them named with 王, so the "王" search keeps ids 7 and 9. Only id 7
     * carries a mark, which the opened screen must hand on.
     */
    static final String COLLECTIONS = "{\"wards\":[],\"patients\":["
            + "{\"id\":7,\"zyyy_id\":3001,\"name\":\"王小明\",\"sex\":\"1\",\"age\":45,\"is_update\":\"1\",\"id_card\":\"330101\",\"mark\":\"术后\"},"
            + "{\"id\":8,\"zyyy_id\":3002,\"name\":\"李红\",\"sex\":\"2\",\"age\":38,\"is_update\":\"0\"},"
            + "{\"id\":9,\"zyyy_id\":3003,\"name\":\"王芳\",\"sex\":\"2\",\"age\":60,\"is_update\":\"0\"}]}";

    /**
     * JUnit builds a new test instance per test method, so each test gets its own ServerRule built
     * from these fixtures.
     */
    @Rule
    public ServerRule rule = new ServerRule(Screen.data(APIS, COLLECTIONS, "{\"chronic_online\":\"1\",\"flag\":\"1\"}"));

    /**
     * Declares Exception because the rule's field initializer calls Screen.data, which throws a
     * checked exception, and Java requires every constructor to declare checked exceptions thrown
     * by instance initializers.
     */
    public MyPatientJobTest() throws Exception {
    }

    @Test
    public void listSearchDeleteAndOpen() throws Exception {
        ManagePatientMainActivity manage = Screen.manage(rule);

        // Checks that the button is shown and laid out before clicking, since performClick alone
        // would also succeed on a hidden or zero-sized view.
        assertTrue(manage.myPatientButton.isShown() && manage.myPatientButton.getHeight() > 0);
        manage.myPatientButton.performClick();
        Screen.idle();
        PatientMyPatientListFragment fragment = (PatientMyPatientListFragment) manage.getSupportFragmentManager().findFragmentById(R.id.content);
        // The list exists before its data arrives, so waiting for exactly three rows is what marks
        // the load as done.
        ServerRule.await(() -> fragment.getListView() != null && Screen.rows(fragment.getListView()).size() == 3);
        ListView list = fragment.getListView();
        // Rows read age then name, e.g. patient 7 gives 45|王小明.
        assertEquals("45|王小明", Screen.row(list, 0));
        assertTrue(list.isShown() && list.getHeight() > 0);

        ((EditText) manage.findViewById(R.id.input_2)).setText("无此人");
        // Idling the main looper before reading rows lets any filtering queued by the text change
        // finish.
        Screen.idle();
        assertEquals("a name that matches no one shows no rows", 0, Screen.rows(list).size());
        ((EditText) manage.findViewById(R.id.input_2)).setText("王");
        Screen.idle();
        // 王 matches 王小明 and 王芳 but not 李红, so two rows remain, with 王芳 second.
        assertEquals(2, Screen.rows(list).size());
        assertEquals("60|王芳", Screen.row(list, 1));

        // Long-pressing row 1 (王芳, id 9) and confirming the dialog deletes her on the server. The
        // list keeps the 王 filter, so one row is left.
        assertTrue("the long press is consumed", Screen.longClick(list, 1));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits on the server first and then on the list, because the delete request and the list
        // refresh both complete asynchronously.
        ServerRule.await(() -> rule.server.collection("patients").length() == 2);
        ServerRule.await(() -> Screen.rows(list).size() == 1);
        assertEquals("45|王小明", Screen.row(list, 0));

        // Opening 王小明 must hand on his mark and the list response's three URLs in order, and must
        // set AppContext.currentPatient to id 7.
        Screen.click(list, 0);
        Intent open = Screen.next(manage);
        assertEquals(MyPatientMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("术后", open.getStringExtra("mark"));
        assertEquals("[http://h/chart, http://h/notes, http://h/ops]", java.util.Arrays.toString(open.getStringArrayExtra("urls")));
        assertEquals(7, zj.health.zyyy.doctor.AppContext.currentPatient.id);
    }

    /**
     * Returns the open-tab status text, followed by a space and the btn_sm text only when that
     * button is visible. For example, the not-open state yields the not-open string plus " 开通".
     */
    private static String status(ManagePatientMainActivity manage) {
        PatientMyPatientOpenFragment open = (PatientMyPatientOpenFragment) manage.getSupportFragmentManager().findFragmentById(R.id.content);
        android.view.View button = open.getView().findViewById(R.id.btn_sm);
        return ((android.widget.TextView) open.getView().findViewById(R.id.status)).getText() + (button.getVisibility() == android.view.View.VISIBLE ? " " + ((android.widget.TextView) button).getText() : "");
    }

    /** The my-patient tab follows the stored service state: not open, open on request, or first the settings. */
    @Test
    public void myPatientTabFollowsTheServiceState() throws Exception {
        ManagePatientMainActivity manage = Screen.manage(rule);
        zj.health.zyyy.doctor.AppConfig config = zj.health.zyyy.doctor.AppConfig.getInstance(manage);
        // Stored state "0" means not open: the status offers the open button, and adding a patient
        // is refused with a toast.
        config.putSecureValue("chronic_online", "0");
        manage.myPatientButton.performClick();
        Screen.idle();
        assertEquals(manage.getString(R.string.my_patient_not_open) + " 开通", status(manage));
        manage.addButton.performClick();
        assertEquals(manage.getString(R.string.patient_no_practice), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Keeps the current fragment so the wait below can detect its replacement once the
        // application request finishes.
        android.support.v4.app.Fragment before = manage.getSupportFragmentManager().findFragmentById(R.id.content);
        before.getView().findViewById(R.id.btn_sm).performClick();
        ServerRule.await(() -> manage.getSupportFragmentManager().findFragmentById(R.id.content) != before);
        // One application is recorded and the stored state moves to "2". After that the status
        // shows only the tip, with no button.
        assertEquals(1, rule.server.collection("applications").length());
        assertEquals("2", config.getSecureValue("chronic_online"));
        assertEquals(manage.getString(R.string.my_patient_open_tip), status(manage));

        // State "1" with flag "0" sends the doctor to SettingMyPatientActivity first. Returning
        // RESULT_OK from it brings up the three-patient list.
        config.putSecureValue("chronic_online", "1");
        config.putSecureValue("flag", "0");
        manage.myPatientButton.performClick();
        Intent settings = Screen.next(manage);
        assertEquals(zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity.class.getName(), settings.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(manage).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        Screen.idle();
        PatientMyPatientListFragment list = (PatientMyPatientListFragment) manage.getSupportFragmentManager().findFragmentById(R.id.content);
        ServerRule.await(() -> list.getListView() != null && Screen.rows(list.getListView()).size() == 3);
    }

    /** MyPatientListActivity, which nothing in the app opens, lists the same patients and hands one on to the check classes. */
    @Test
    public void plainPatientListHandsTheChosenPatientToTheChecks() throws Exception {
        Screen.start(rule);
        MyPatientListActivity activity = Robolectric.buildActivity(MyPatientListActivity.class).setup().get();
        MyPatientListFragment fragment = (MyPatientListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        ServerRule.await(() -> fragment.getListView() != null && Screen.rows(fragment.getListView()).size() == 3);
        // Rows on this screen read sex, name and zyyy_id, e.g. 李红 gives 2|李红|3002.
        assertEquals("2|李红|3002", Screen.row(fragment.getListView(), 1));
        Screen.click(fragment.getListView(), 1);
        assertEquals(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckClassListActivity.class.getName(),
                Screen.next(activity).getComponent().getClassName());
        // The choice is handed on through PatientCheckSendActivity's static fields: the name, the
        // patient's id 8 (not the zyyy_id 3002) and fromType 0.
        assertEquals("李红|8|0", zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity.patientName + "|"
                + zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity.patientId + "|"
                + zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity.fromType);
    }
}
