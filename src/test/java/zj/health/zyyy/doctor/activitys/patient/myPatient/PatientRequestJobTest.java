/*
 * Walks the doctor's request screens end to end: inviting a patient by code, booking a bed,
 * registering with a faculty and a time, and sending checks. Each test opens a screen with
 * start(next(...)), acting on the intent the previous tap started. Screens opened for a result are
 * finished by the tap, and answer() feeds their result back by hand, innermost picker first. After
 * the last submit each test reads the record the server stored, so the expected JSON pins down
 * both the field names the app sends and the values chosen along the way. data() adds to the usual
 * login the lists these screens read and the collections they post into.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.awaitRows;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.next;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.start;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.title;
import static zj.health.zyyy.doctor.activitys.patient.myPatient.EducationJobTest.operate;
import static zj.health.zyyy.doctor.activitys.patient.myPatient.EducationJobTest.shown;
import static zj.health.zyyy.doctor.activitys.patient.myPatient.EducationJobTest.tapAndWait;
import static zj.health.zyyy.doctor.activitys.patient.myPatient.EducationJobTest.text;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity;

/**
 * Requests made for a patient: adding a patient by a sent code, booking a bed, registering with a faculty and
 * time, and sending checks with their items and diagnoses.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientRequestJobTest {

    /**
     * Per endpoint, collection names the data set that answers it, match pairs a request field
     * with a record field, and like matches on part of a name. The tests bear this out: the 内科
     * button lists only the faculties with parent_id 1, and "肺" finds two of the three diagnoses.
     */
    private static JSONObject data() throws Exception {
        JSONObject data = ServerRule.data("", "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                + "\"api.hzpt.ward.list\":{\"kind\":\"list\",\"collection\":\"wards\"},"
                + "\"api.doctor.create.invitationcode\":{\"kind\":\"answer\",\"extra\":{\"invitation_code\":\"A7K2Q9\"}},"
                + "\"api.doctor.send.invitationcode\":{\"kind\":\"add\",\"collection\":\"invites\"},"
                + "\"api.doctor.appiontment.bed\":{\"kind\":\"add\",\"collection\":\"beds\"},"
                + "\"api.faculty.get_today_faculty_list\":{\"kind\":\"list\",\"collection\":\"faculties\",\"match\":{\"id\":\"parent_id\"}},"
                + "\"api.get.medical.group.list\":{\"kind\":\"list\",\"collection\":\"groups\"},"
                + "\"api.zyyy.diagnosis.item.search\":{\"kind\":\"list\",\"collection\":\"diagnoses\",\"like\":{\"search\":\"name\"}},"
                + "\"api.get.faculty.time.list\":{\"kind\":\"list\",\"collection\":\"times\",\"match\":{\"faculty_id\":\"faculty_id\"},"
                + "\"key\":\"time_list\"},"
                + "\"api.doctor.appiontment.register\":{\"kind\":\"add\",\"collection\":\"registers\"},"
                + "\"api.zyyy.check.class\":{\"kind\":\"list\",\"collection\":\"check_classes\"},"
                + "\"api.zyyy.check.body\":{\"kind\":\"list\",\"collection\":\"bodies\",\"match\":{\"code\":\"code\"}},"
                + "\"api.zyyy.check.item.search\":{\"kind\":\"list\",\"collection\":\"items\",\"match\":{\"code\":\"code\",\"body_id\":\"body_id\"}},"
                + "\"api.zyyy.check.save\":{\"kind\":\"add\",\"collection\":\"checks\"}}",
                "{\"faculties\":[{\"id\":21,\"parent_id\":1,\"name\":\"心血管内科\"},{\"id\":22,\"parent_id\":1,\"name\":\"消化内科\"},"
                        + "{\"id\":31,\"parent_id\":2,\"name\":\"骨科\"},{\"id\":32,\"parent_id\":2,\"name\":\"普外科\"}],"
                        + "\"groups\":[{\"id\":5,\"name\":\"第一医疗组\"},{\"id\":6,\"name\":\"第二医疗组\"}],"
                        + "\"diagnoses\":[{\"code\":901,\"name\":\"原发性高血压\"},{\"code\":902,\"name\":\"肺部感染\"},"
                        + "{\"code\":903,\"name\":\"肺结节\"}],"
                        + "\"times\":[{\"faculty_id\":31,\"date\":\"2024-06-03\",\"week_day\":\"星期一\"},"
                        + "{\"faculty_id\":31,\"date\":\"2024-06-05\",\"week_day\":\"星期三\"}],"
                        + "\"check_classes\":[{\"code\":1,\"name\":\"检验\"},{\"code\":2,\"name\":\"CT\"}],"
                        + "\"bodies\":[{\"code\":2,\"body_id\":20,\"name\":\"胸部\"},{\"code\":2,\"body_id\":21,\"name\":\"头部\"}],"
                        + "\"items\":[{\"code\":2,\"body_id\":20,\"item_code\":2001,\"name\":\"胸部平扫\"},"
                        + "{\"code\":2,\"body_id\":20,\"item_code\":2002,\"name\":\"胸部增强\"},"
                        + "{\"code\":1,\"body_id\":0,\"item_code\":1001,\"name\":\"血常规\"}]}");
        // Only chronic_online is set on the first account here, unlike Record.data(), which also
        // sets flag and chronic_name.
        data.getJSONArray("accounts").getJSONObject(0).getJSONObject("user_model").put("chronic_online", "1");
        return data;
    }

    @Rule
    public ServerRule rule = new ServerRule(data());

    public PatientRequestJobTest() throws Exception {
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a list row as the doctor does (the row's own view is handed to the click). */
    private static void tap(ListView list, int row) {
        // The adapter's freshly built row view is passed with the row index as both position and
        // id, so the list's item click listener gets id equal to position.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** Taps the view; the screen it starts for a result. */
    private static Intent pick(Activity screen, int id) {
        // A picker that sits behind a hidden or collapsed layout fails here instead of being
        // clicked by code the doctor could never reach.
        assertTrue(screen.findViewById(id).isShown() && screen.findViewById(id).getHeight() > 0);
        screen.findViewById(id).performClick();
        return next(screen);
    }

    /** Hands the picker's result back to the screen that started it. */
    private static void answer(Activity screen, Intent pick, Activity picker) {
        // The picker must have called finish() after setting its result; receiveResult then
        // delivers that result to the screen for the original request intent, as the system would.
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Searches the diagnosis list for the word and checks the given rows; the screen's answer. */
    private static PatientCheckItemSearchListActivity diagnoses(Intent intent, String word, int... rows) {
        PatientCheckItemSearchListActivity search = start(PatientCheckItemSearchListActivity.class, intent);
        type(search, R.id.input_2, word);
        search.findViewById(R.id.search_2).performClick();
        // The search starts on the click; idling the main looper lets that posted work run before
        // the test waits for rows.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListView list = awaitRows(search, 2);
        // Row indexes refer to this order, so row 0 is 肺部感染 and row 1 is 肺结节.
        assertEquals(List.of("肺部感染", "肺结节"), shown(list));
        for (int row : rows) {
            tap(list, row);
        }
        return search;
    }

    @Test
    public void aPatientIsInvitedByTheDoctorsCode() throws Exception {
        operate(rule, R.id.floatingmenu_2);
        ManagePatientMainActivity manage = Robolectric.buildActivity(ManagePatientMainActivity.class).setup().get();
        manage.findViewById(R.id.submit).performClick();
        AddPatientMainActivity add = start(AddPatientMainActivity.class, next(manage));
        assertEquals("添加病人", title(add));
        add.findViewById(R.id.send_2).performClick();
        AddPatientCodeSendActivity send = start(AddPatientCodeSendActivity.class, next(add));
        // The code comes from a request made after the screen opens, so the test waits for a
        // non-empty code before checking it, the QR image and the content/empty visibility.
        ServerRule.await(() -> text(send, R.id.invitation_code).length() > 0);
        assertEquals("A7K2Q9", text(send, R.id.invitation_code));
        assertNotNull(((ImageView) send.findViewById(R.id.qrImgImageView)).getDrawable());
        assertEquals(View.VISIBLE, send.findViewById(R.id.layout_content).getVisibility());
        assertEquals(View.GONE, send.findViewById(R.id.ll_empty).getVisibility());

        // Submit starts disabled while no phone is typed.
        assertFalse(send.findViewById(R.id.submit).isEnabled());
        // A seven-digit number is refused with a toast and not sent; only the eleven-digit number
        // below is stored, after which the screen finishes.
        type(send, R.id.phone, "1391234");
        tapAndWait(send, R.id.submit);
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        type(send, R.id.phone, "13912345678");
        tapAndWait(send, R.id.submit);
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isFinishing());
        // The stored invite joins the code from the create answer with the typed phone; id 1 shows
        // it was the only add.
        assertEquals("[{\"invitation_code\":\"A7K2Q9\",\"phone\":\"13912345678\",\"id\":1}]",
                rule.server.collection("invites").toString());
    }

    @Test
    public void aBedIsBookedWithItsDiagnosisWardGroupAndDate() throws Exception {
        AppiontmentBedMainActivity main = start(AppiontmentBedMainActivity.class, operate(rule, R.id.floatingmenu_9));
        assertEquals("床位预约", title(main));
        // The patient's fields come prefilled; radio2 being checked matches the sex "2" later
        // stored.
        assertEquals(List.of("王芳", "45", "T7001", "330102198001010022"), List.of(text(main, R.id.user_name),
                text(main, R.id.user_age), text(main, R.id.user_bah), text(main, R.id.user_card)));
        assertTrue(((RadioButton) main.findViewById(R.id.radio2)).isChecked());
        // Masking with TYPE_MASK_CLASS compares only the input class, so flags added to the number
        // type don't break the check. The edited age 46 reaches the stored record as a number.
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, ((TextView) main.findViewById(R.id.user_age)).getInputType() & android.text.InputType.TYPE_MASK_CLASS);
        type(main, R.id.user_age, "46");
        main.findViewById(R.id.submit).performClick();
        AppiontmentBedInfoActivity info = start(AppiontmentBedInfoActivity.class, next(main));
        // Submit stays disabled until the diagnosis, faculty, group, date and bed fields are all
        // set.
        assertFalse(info.findViewById(R.id.submit).isEnabled());

        Intent pick = pick(info, R.id.diagnosis_layout);
        // Both matching diagnoses are checked; the screen joins their names with ";" after each
        // one, and that exact string is stored as diagnosis.
        PatientCheckItemSearchListActivity search = diagnoses(pick, "肺", 0, 1);
        search.findViewById(R.id.submit).performClick();
        answer(info, pick, search);
        assertEquals("肺部感染;肺结节;", text(info, R.id.diagnosis_text));

        // The faculty is picked in two levels: the class list answers the first screen, which then
        // answers the info screen, so the two results are delivered in that order. 心血管内科 has id
        // 21, which is stored as faculty_id.
        pick = pick(info, R.id.faculty_layout);
        RegisterFirstFacultyActivity first = start(RegisterFirstFacultyActivity.class, pick);
        Intent inner = pick(first, R.id.fauculty_nk);
        RegisterNextFacultyClassListActivity wards = start(RegisterNextFacultyClassListActivity.class, inner);
        assertEquals("内科", title(wards));
        ListView list = awaitRows(wards, 2);
        assertEquals(List.of("心血管内科", "消化内科"), shown(list));
        tap(list, 0);
        answer(first, inner, wards);
        answer(info, pick, first);
        assertEquals("心血管内科", text(info, R.id.faculty_text));

        pick = pick(info, R.id.medical_group_layout);
        MedicalGroupListActivity groups = start(MedicalGroupListActivity.class, pick);
        list = awaitRows(groups, 2);
        assertEquals(List.of("第一医疗组", "第二医疗组"), shown(list));
        // Row 1 is 第二医疗组, id 6, stored as medical_group_id.
        tap(list, 1);
        answer(info, pick, groups);
        assertEquals("第二医疗组", text(info, R.id.medical_group_text));

        // an admission date must come after today
        Calendar day = Calendar.getInstance();
        info.findViewById(R.id.date_select).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Setting today brings the 日期选择有误 toast and leaves in_time empty; three days later is
        // accepted and shown as yyyy-MM-dd.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's button work is posted to the main looper, so it must run before the toast
        // and field are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("日期选择有误", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(info, R.id.in_time));
        day.add(Calendar.DAY_OF_YEAR, 3);
        info.findViewById(R.id.date_select).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Locale.US keeps the expected date in ASCII digits whatever the default locale, matching
        // the string stored as in_time.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        assertEquals(date, text(info, R.id.in_time));

        assertFalse(info.findViewById(R.id.submit).isEnabled());
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, ((TextView) info.findViewById(R.id.bed_num)).getInputType() & android.text.InputType.TYPE_MASK_CLASS);
        // The bed number 12 is stored as days; the choices made on bed_text_3 and radio_2 show up
        // as the degree and bed_type words in the record.
        type(info, R.id.bed_num, "12");
        info.findViewById(R.id.bed_text_3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the chosen degree's mark stands on its own word
        android.view.View mark = info.findViewById(R.id.bed_image_3), word = info.findViewById(R.id.bed_text_3);
        // The mark must be shown, share the word's parent and lie within the word's left and right
        // edges, so it marks the chosen word and not another spot in the row.
        assertTrue(mark.isShown() && mark.getParent() == word.getParent() && mark.getLeft() >= word.getLeft() && mark.getRight() <= word.getRight());
        info.findViewById(R.id.radio_2).performClick();
        // Submitting returns to the patient's record screen, whose intent tapAndWait hands back.
        Intent home = tapAndWait(info, R.id.submit);
        assertEquals(MyPatientMainActivity.class.getName(), home.getComponent().getClassName());
        // The whole stored record is compared as one JSON string, so both field order and values
        // must match exactly.
        assertEquals("{\"zyyy_id\":7,\"name\":\"王芳\",\"sex\":\"2\",\"age\":46,\"treate_card\":\"T7001\","
                + "\"id_card\":\"330102198001010022\",\"diagnosis\":\"肺部感染;肺结节;\",\"degree\":\"紧急\",\"faculty_id\":21,"
                + "\"medical_group_id\":6,\"bed_type\":\"隔离床位\",\"in_time\":\"" + date + "\",\"days\":12,"
                + "\"mark_faculty_id\":0,\"id\":1}", rule.server.collection("beds").get(0).toString());
    }

    @Test
    public void aRegistrationTakesAFacultyAndOneOfItsTimes() throws Exception {
        RegisterInfoActivity register = start(RegisterInfoActivity.class, operate(rule, R.id.floatingmenu_6));
        assertEquals(List.of("王芳", "13800000000", "T7001"), List.of(text(register, R.id.user_name),
                text(register, R.id.phone), text(register, R.id.user_card)));
        assertTrue(((RadioButton) register.findViewById(R.id.radio2)).isChecked());
        assertFalse(register.findViewById(R.id.submit).isEnabled());
        // Before a faculty is chosen, asking for a time only gives the 请选择科室 toast, since the
        // times are listed per faculty.
        register.findViewById(R.id.date_select).performClick();
        assertEquals("请选择科室", ShadowToast.getTextOfLatestToast());

        Intent pick = pick(register, R.id.faculty_layout);
        RegisterFirstFacultyActivity first = start(RegisterFirstFacultyActivity.class, pick);
        Intent inner = pick(first, R.id.fauculty_wk);
        RegisterNextFacultyClassListActivity faculties = start(RegisterNextFacultyClassListActivity.class, inner);
        assertEquals("外科", title(faculties));
        ListView list = awaitRows(faculties, 2);
        // Typing 骨 narrows the two 外科 faculties to one; the test waits for that before tapping row
        // 0, which is 骨科 with id 31.
        type(faculties, R.id.input_2, "骨");
        ServerRule.await(() -> shown(list).equals(List.of("骨科")));
        tap(list, 0);
        answer(first, inner, faculties);
        answer(register, pick, first);
        assertEquals("骨科", text(register, R.id.faculty_name));

        // Waits until the latest dialog has stopped showing before opening the time list, so it is
        // not picked up as the time dialog.
        ServerRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        register.findViewById(R.id.date_select).performClick();
        // Only faculty 31's times are listed, each shown as date and weekday; item 1 is the second
        // of them.
        ShadowAlertDialog times = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("2024-06-05 星期三", times.getItems()[1].toString());
        times.clickOnItem(1);
        // The stored gh_time keeps only the date part of the chosen item.
        assertEquals("2024-06-05 星期三", text(register, R.id.gh_time));
        // Choosing the afternoon is the last step that enables submit; the stored record then
        // carries schedul_type "2" and gh_type "1".
        register.findViewById(R.id.radio_pm).performClick();
        assertTrue(register.findViewById(R.id.submit).isEnabled());

        // A number with a dash is refused with a toast, and the screen only finishes after a valid
        // mobile number.
        type(register, R.id.phone, "0571-1234");
        tapAndWait(register, R.id.submit);
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.phone, "13912345678");
        tapAndWait(register, R.id.submit);
        assertTrue(register.isFinishing());
        assertEquals("{\"zyyy_id\":7001,\"faculty_id\":31,\"gh_time\":\"2024-06-05\",\"schedul_type\":\"2\",\"gh_type\":\"1\","
                + "\"name\":\"王芳\",\"sex\":\"2\",\"phone\":\"13912345678\",\"treate_card\":\"T7001\",\"id\":1}",
                rule.server.collection("registers").get(0).toString());
    }

    @Test
    public void checksAreSentWithTheirItemsAndDiagnoses() throws Exception {
        PatientCheckClassListActivity classes = start(PatientCheckClassListActivity.class, operate(rule, R.id.floatingmenu_5));
        ListView list = awaitRows(classes, 2);
        assertEquals(List.of("检验", "CT"), shown(list));
        // Row 1 is CT, code 2, so the body list holds the two code-2 bodies; row 0 of that list is
        // 胸部, body 20, whose code and body_id select the two items below.
        tap(list, 1);
        PatientCheckBodyListActivity bodies = start(PatientCheckBodyListActivity.class, next(classes));
        list = awaitRows(bodies, 2);
        assertEquals(List.of("胸部", "头部"), shown(list));
        tap(list, 0);
        PatientCheckItemListActivity items = start(PatientCheckItemListActivity.class, next(bodies));
        assertEquals("检查项目", title(items));
        list = awaitRows(items, 2);
        assertEquals(List.of("胸部平扫", "胸部增强"), shown(list));
        assertEquals(View.VISIBLE, items.findViewById(R.id.submit).getVisibility());
        // Submitting with nothing checked only shows the 请选择检查项目 toast.
        tapAndWait(items, R.id.submit);
        assertEquals("请选择检查项目", ShadowToast.getTextOfLatestToast());
        // Taps toggle a row, so row 0 ends up checked and row 1 is checked and then cleared,
        // leaving only code 2001.
        tap(list, 0);
        tap(list, 1);
        tap(list, 1);
        items.findViewById(R.id.submit).performClick();
        // The chosen item codes are kept in a static list on PatientCheckSendActivity, which the
        // test reads directly.
        assertEquals("[2001]", PatientCheckSendActivity.physicalImages.toString());

        // Diagnosis row 1 is 肺结节, so code 903 goes into assistantImages.
        PatientCheckItemSearchListActivity search = diagnoses(next(items), "肺", 1);
        search.findViewById(R.id.submit).performClick();
        assertEquals("[903]", PatientCheckSendActivity.assistantImages.toString());
        PatientCheckSendActivity send = start(PatientCheckSendActivity.class, next(search));
        assertFalse(send.findViewById(R.id.submit).isEnabled());
        type(send, R.id.disease_history, "咳嗽两周");
        type(send, R.id.physical_check, "右下肺湿啰音");
        // Submit stays disabled with two of the three texts filled and is enabled once
        // assistant_check is typed.
        assertFalse(send.findViewById(R.id.submit).isEnabled());
        type(send, R.id.assistant_check, "血常规白细胞偏高");
        Intent patient = tapAndWait(send, R.id.submit);
        assertEquals(MyPatientMainActivity.class.getName(), patient.getComponent().getClassName());
        // item_list and diagnosis_list carry the codes collected in those two static lists.
        assertEquals("{\"zyyy_id\":7001,\"id_card\":\"330102198001010022\",\"disease_history\":\"咳嗽两周\","
                + "\"physical_check\":\"右下肺湿啰音\",\"assistant_check\":\"血常规白细胞偏高\",\"item_list\":[2001],"
                + "\"diagnosis_list\":[903],\"id\":1}", rule.server.collection("checks").get(0).toString());
    }

    /** A check class without body parts goes straight to its items, asked by class alone. */
    @Test
    public void aClassWithoutBodyPartsListsItsItemsAtOnce() throws Exception {
        // Class row 0 is 检验, code 1, which has no bodies, so the body screen finishes on its own
        // and starts the item list with body_id 0; code 1 with body 0 matches only 血常规.
        PatientCheckClassListActivity classes = start(PatientCheckClassListActivity.class, operate(rule, R.id.floatingmenu_5));
        tap(awaitRows(classes, 2), 0);
        PatientCheckBodyListActivity bodies = start(PatientCheckBodyListActivity.class, next(classes));
        ServerRule.await(bodies::isFinishing);
        Intent items = next(bodies);
        assertEquals(0L, items.getLongExtra("body_id", -1));
        PatientCheckItemListActivity list = start(PatientCheckItemListActivity.class, items);
        assertEquals(List.of("血常规"), shown(awaitRows(list, 1)));
    }
}
