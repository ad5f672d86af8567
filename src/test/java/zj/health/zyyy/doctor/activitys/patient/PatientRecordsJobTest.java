/*
 * Opens a patient's card as the bed list does, with patient B77 and in-patient number Z88, and
 * walks its tabs against the rule's server. Course records, doctors' orders, inspections and tests
 * each list one row and open their detail screens from that row. The seed data hold rows for other
 * patients, so one row per tab shows that the card's requests are narrowed to this patient. tab
 * clicks a tab button and waits until the fragment in patient_middle lists the expected count;
 * cardController keeps the controller so a test can recreate the card. Two further screens are
 * opened by hand with the extras they read.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.ui.ItemListFragment;

/**
 * From one patient's card (as the bed list opens it): course records, doctors' orders, inspections (Jc) and
 * tests (Jy), each list and its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientRecordsJobTest {

    /**
     * Each endpoint is mapped to a list or detail answer over one seed collection, together with
     * the fields a request is matched on; the advice detail matches the request's yizhuId against
     * a record's medicalAdviceId.
     */
    static final String APIS = "{"
            + "\"api.hzpt.disease.course\":{\"kind\":\"list\",\"collection\":\"courses\",\"key\":\"diseaseCourseList\",\"match\":{\"bingrenId\":\"bingrenId\"}},"
            + "\"api.hzpt.disease.course.detail\":{\"kind\":\"detail\",\"collection\":\"courses\",\"match\":{\"bingchengnrId\":\"bingchengnrId\"}},"
            + "\"api.hzpt.medical.advice\":{\"kind\":\"list\",\"collection\":\"advice\",\"key\":\"adviceList\",\"match\":{\"bingrenId\":\"bingrenId\"}},"
            + "\"api.hzpt.advice.information\":{\"kind\":\"detail\",\"collection\":\"advice\",\"key\":\"model\",\"match\":{\"yizhuId\":\"medicalAdviceId\"}},"
            + "\"api.hzpt.inspection.list\":{\"kind\":\"list\",\"collection\":\"jc\",\"match\":{\"clinic_no\":\"clinic_no\"}},"
            + "\"api.hzpt.examination.records.list\":{\"kind\":\"list\",\"collection\":\"jy\",\"match\":{\"bingrenId\":\"bingrenId\"}},"
            + "\"api.bcjl.list.2013\":{\"kind\":\"list\",\"collection\":\"bcjl\",\"match\":{\"bah\":\"bah\",\"his_zyxh\":\"his_zyxh\"}},"
            + "\"api.hzpt.examination.detail\":{\"kind\":\"detail\",\"collection\":\"jy\",\"key\":\"examinet_report\",\"match\":{\"examinet_id\":\"examinet_id\"}}}";
    /**
     * The B12 course and the BA2 record belong to other patients, so each list shows one row only
     * when the request is narrowed. The advice record holds Z88, the in-patient number, under
     * bingrenId. The course stored as BA1 is the text that the 2013 list's BA1 entry opens, and
     * course content uses "\r" where the detail shows a line break.
     */
    static final String COLLECTIONS = "{"
            + "\"courses\":[{\"bingrenId\":\"B77\",\"bingchengnrId\":\"C1\",\"diseaseCourseName\":\"首次病程记录\",\"writeDoctor\":\"张明\",\"writeTime\":\"2015-03-01 10:00\",\"content\":\"患者胸闷三天。\\r主诉无发热。\"},"
            + "{\"bingrenId\":\"B12\",\"bingchengnrId\":\"C2\",\"diseaseCourseName\":\"别人的记录\"},{\"bingchengnrId\":\"BA1\",\"content\":\"病程全文\"}],"
            + "\"bcjl\":[{\"bah\":\"BA1\",\"his_zyxh\":\"Z88\",\"name\":\"日常病程记录\"},{\"bah\":\"BA2\",\"his_zyxh\":\"Z88\",\"name\":\"别人的\"}],"
            + "\"advice\":[{\"bingrenId\":\"Z88\",\"medicalAdviceId\":\"A5\",\"adviceName\":\"阿司匹林肠溶片\",\"openAdviceDoctor\":\"张明\",\"reCheckNurse\":\"刘丽\",\"openAdviceDate\":\"2015-03-01\","
            + "\"closeAdviceDate\":\"2015-03-09\",\"drugName\":\"阿司匹林\",\"reviewNurse\":\"刘丽\",\"closeAdviceDoctor\":\"王刚\",\"frequency\":\"每日一次\",\"drugDelivery\":\"口服\"}],"
            + "\"jc\":[{\"clinic_no\":\"B77\",\"no\":\"J01\",\"name\":\"胸部CT\",\"date\":\"2015-03-02\",\"result\":\"未见异常\",\"desc\":\"双肺纹理清晰\",\"hospital_id\":\"632\"}],"
            + "\"jy\":[{\"bingrenId\":\"B77\",\"examinet_id\":\"E9\",\"jyybh\":\"Y100\",\"jyks\":\"检验科\",\"kdrq\":\"2015-03-02\",\"cjrq\":\"2015-03-02 08:00\",\"jyrq\":\"2015-03-02 11:00\","
            + "\"result_detail\":[{\"item_name\":\"血红蛋白\",\"num_result\":\"132\",\"result_unit\":\"g/L\",\"test_index\":\"正常\",\"reference_range\":\"120-160\"}]}]}";

    @Rule
    public ServerRule rule = new ServerRule(Screen.data(APIS, COLLECTIONS, "{}"));

    public PatientRecordsJobTest() throws Exception {
    }

    /** The card as the bed list opens it for patient B77 (in-patient number Z88). */
    private PatientInfoMainActivity card() throws Exception {
        return cardController().get();
    }

    /**
     * Returns the controller rather than the activity so a test can recreate the card; the extras
     * are the bed model under "model" and flag 0.
     */
    private ActivityController<PatientInfoMainActivity> cardController() throws Exception {
        Screen.start(rule);
        PatientBedModel bed = new PatientBedModel(new JSONObject("{\"bedNo\":\"3\",\"name\":\"赵强\",\"sex\":\"1\",\"age\":\"52\","
                + "\"bingrenId\":\"B77\",\"inpatientNo\":\"Z88\"}"));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PatientInfoMainActivity.class)
                .putExtra("model", bed).putExtra("flag", 0);
        return Robolectric.buildActivity(PatientInfoMainActivity.class, intent).setup();
    }

    private static ListView tab(PatientInfoMainActivity card, android.widget.Button button, int rows) {
        // The button must be shown and laid out, so the click reaches a tab a user could press.
        assertTrue(button.isShown() && button.getHeight() > 0);
        button.performClick();
        Screen.idle();
        ItemListFragment f = (ItemListFragment) card.getSupportFragmentManager().findFragmentById(R.id.patient_middle);
        // The wait ends only when the list holds exactly the expected row count, so a list still
        // showing another tab's rows does not pass.
        ServerRule.await(() -> f.getListView() != null && Screen.rows(f.getListView()).size() == rows);
        Screen.idle();
        // After the rows arrive, the list itself must be visible with a height, not only filled.
        assertTrue(f.getListView().isShown() && f.getListView().getHeight() > 0);
        return f.getListView();
    }

    @Test
    public void courseRecordListAndText() throws Exception {
        PatientInfoMainActivity card = card();
        ListView list = tab(card, card.activity2Button, 1);
        // A course row shows name, write time and doctor.
        assertEquals("首次病程记录|2015-03-01 10:00|张明", Screen.row(list, 0));
        Screen.click(list, 0);
        PatientRecodeDetailActivity detail = Robolectric.buildActivity(PatientRecodeDetailActivity.class, Screen.next(card)).setup().get();
        ServerRule.await(() -> detail.contentView.getText().length() > 0);
        assertEquals("首次病程记录", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The "\r" in the stored content comes back as "\n".
        assertEquals("患者胸闷三天。\n主诉无发热。", detail.contentView.getText().toString());
    }

    /** Rebuilt as after a rotation, the card's course, orders and tests tabs still list this patient's rows. */
    @Test
    public void aRecreatedCardKeepsThePatientOfItsTab() throws Exception {
        ActivityController<PatientInfoMainActivity> controller = cardController();
        // Tab 2 is the course list, 3 the orders and 5 the tests, and each is expected to show one
        // row.
        for (int tab : new int[] {2, 3, 5}) {
            // controller.get() is read on each pass because recreate replaces the activity.
            PatientInfoMainActivity card = controller.get();
            tab(card, tab == 2 ? card.activity2Button : tab == 3 ? card.activity3Button : card.activity5Button, 1);
            controller.recreate();
            ItemListFragment f = (ItemListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.patient_middle);
            // The rebuilt fragment must list the same single row, so the patient still reaches it
            // after recreation.
            ServerRule.await(() -> f.getListView() != null && Screen.rows(f.getListView()).size() == 1);
        }
    }

    @Test
    public void doctorsOrdersAndDetail() throws Exception {
        PatientInfoMainActivity card = card();
        ListView list = tab(card, card.activity3Button, 1);
        // An order row shows the ordering doctor and date, the rechecking nurse and the order
        // name, with labels added by the screen.
        assertEquals("开嘱：张明|2015-03-01|复核：刘丽|阿司匹林肠溶片", Screen.row(list, 0));
        Screen.click(list, 0);
        PatientDoctorTellDetailActivity detail = Robolectric.buildActivity(PatientDoctorTellDetailActivity.class, Screen.next(card)).setup().get();
        ServerRule.await(() -> detail.info1.getText().length() > 0);
        // The nine fields hold name, open and close dates, drug, ordering doctor, nurse, closing
        // doctor, frequency and delivery, in that order.
        assertEquals("阿司匹林肠溶片|2015-03-01|2015-03-09|阿司匹林|张明|刘丽|王刚|每日一次|口服",
                String.join("|", detail.info1.getText(), detail.info2.getText(), detail.info3.getText(), detail.info4.getText(),
                        detail.info5.getText(), detail.info6.getText(), detail.info7.getText(), detail.info8.getText(), detail.info9.getText()));
    }

    @Test
    public void inspectionsAndTestsWithDetails() throws Exception {
        PatientInfoMainActivity card = card();
        ListView jc = tab(card, card.activity4Button, 1);
        assertEquals("2015-03-02|胸部CT", Screen.row(jc, 0));
        Screen.click(jc, 0);
        PatientFullCheckJcDetailActivity jcDetail = Robolectric.buildActivity(PatientFullCheckJcDetailActivity.class, Screen.next(card)).setup().get();
        // The inspection detail shows number, name, date, result and description straight from the
        // row, with no wait.
        assertEquals("J01|胸部CT|2015-03-02|未见异常|双肺纹理清晰", String.join("|", jcDetail.tv_no.getText(), jcDetail.tv_name.getText(),
                jcDetail.tv_date.getText(), jcDetail.tv_result.getText(), jcDetail.tv_desc.getText()));

        // Switching to the tests tab on the same card replaces the inspection list in
        // patient_middle.
        ListView jy = tab(card, card.activity5Button, 1);
        assertEquals("2015-03-02|E9", Screen.row(jy, 0));
        Screen.click(jy, 0);
        PatientFullCheckJyDetailActivity jyDetail = Robolectric.buildActivity(PatientFullCheckJyDetailActivity.class, Screen.next(card)).setup().get();
        ServerRule.await(() -> jyDetail.list_view.getAdapter() != null);
        assertEquals("Y100|检验科|2015-03-02|2015-03-02 08:00|2015-03-02 11:00", String.join("|", jyDetail.report_patient_no.getText(),
                jyDetail.report_patient_dep.getText(), jyDetail.report_patient_time_start.getText(),
                jyDetail.report_patient_time_get.getText(), jyDetail.report_patient_time_check.getText()));
        // A result line shows the flag, the unit, the item name, the value and the reference
        // range.
        assertEquals("正常|单位：g/L|血红蛋白|132|参考值：120-160", Screen.row(jyDetail.list_view, 0));

        card.activity1Button.performClick();
        Screen.idle();
        // The details tab must sit exactly over the middle container, with the same height and the
        // same top in the window, so it hides the test list left there.
        android.view.View details = card.findViewById(R.id.patient_listview), middle = card.findViewById(R.id.patient_middle);
        int[] at = new int[2], under = new int[2];
        details.getLocationInWindow(at);
        middle.getLocationInWindow(under);
        assertTrue("the details cover the test list", details.isShown() && details.getHeight() > 0
                && details.getHeight() == middle.getHeight() && at[1] == under[1]);
    }

    /** Screens nothing in the app opens, opened with the extras they require: the 2013 course list and the checks' tabs. */
    @Test
    public void courseListAndFullCheckScreensWorkWhenOpened() throws Exception {
        Screen.start(rule);
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The list reads bah and his_zyxh; with BA1 and Z88, only one of the two seeded records
        // matches.
        PatientRecodeListActivity courses = Robolectric.buildActivity(PatientRecodeListActivity.class,
                new Intent(app, PatientRecodeListActivity.class).putExtra("bah", "BA1").putExtra("his_zyxh", "Z88")).setup().get();
        ItemListFragment f = (ItemListFragment) courses.getSupportFragmentManager().findFragmentById(R.id.container);
        ServerRule.await(() -> f.getListView() != null && Screen.rows(f.getListView()).size() == 1);
        assertEquals("日常病程记录", Screen.row(f.getListView(), 0));
        Screen.click(f.getListView(), 0);
        PatientRecodeDetailActivity detail = Robolectric.buildActivity(PatientRecodeDetailActivity.class, Screen.next(courses)).setup().get();
        ServerRule.await(() -> detail.contentView.getText().length() > 0);
        // The detail's title is the list row's name, and its text is the course stored under BA1.
        assertEquals("日常病程记录|病程全文", ((TextView) detail.findViewById(R.id.title)).getText() + "|" + detail.contentView.getText());

        ManagePatientFullCheckActivity checks = Robolectric.buildActivity(ManagePatientFullCheckActivity.class,
                new Intent(app, ManagePatientFullCheckActivity.class).putExtra("bah", "B77")).setup().get();
        ItemListFragment jc = (ItemListFragment) checks.getSupportFragmentManager().findFragmentById(R.id.mContainer);
        ServerRule.await(() -> jc.getListView() != null && Screen.rows(jc.getListView()).size() == 1);
        assertEquals("2015-03-02|胸部CT", Screen.row(jc.getListView(), 0));
        assertTrue(checks.outPatient.isShown() && checks.outPatient.getHeight() > 0);
        checks.outPatient.performClick();
        Screen.idle();
        // The tests list is the second fragment added, after the inspection list.
        ItemListFragment jy = (ItemListFragment) checks.getSupportFragmentManager().getFragments().get(1);
        ServerRule.await(() -> jy.getListView() != null && Screen.rows(jy.getListView()).size() == 1);
        assertEquals("2015-03-02|E9", Screen.row(jy.getListView(), 0));
        // Switching tabs hides the inspection fragment's view rather than removing it.
        assertEquals(android.view.View.GONE, jc.getView().getVisibility());
    }
}
