/*
 * Opens each history screen from the record's notes tab and checks what the server data fills in.
 * Lists, titles, web URLs and the screens they link to are checked. Helpers work in a fixed order:
 * fromNotes switches to the notes tab, taps an entry and follows the started screen; list waits
 * for rows because they load asynchronously. Results between screens are passed back by hand with
 * receiveResult, using the intent peeked before it was consumed.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.ImagesActivity;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryDetailActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryListActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTLookActivity;

/** A patient's histories, opened from the notes tab of the record. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {

    @Rule
    public ServerRule rule = new ServerRule(Record.data());

    public HistoryJobTest() throws Exception {
    }

    /** The notes tab of the patient's record; the entry with this id tapped, its screen opened. */
    static <T extends Activity> T fromNotes(MyPatientMainActivity main, int entry, Class<T> screen) {
        // Switches to the notes tab; its fragment is the second one added, hence index 1 below.
        main.findViewById(R.id.activity_2).performClick();
        Record.idle();
        View view = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(entry);
        // The entry must be shown and laid out, so the tap hits something a user could reach.
        assertTrue(view.isShown() && view.getHeight() > 0);
        view.performClick();
        return Record.follow(main, screen);
    }

    static ListView list(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        // Rows arrive after the server answers, so the list is returned only once it has any.
        ServerRule.await(() -> !Record.rows(list).isEmpty());
        return list;
    }

    static String url(Activity activity) {
        // The URL the screen last loaded into its WebView, read through the shadow.
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void checksDiscomfortsMedicationsIllnessesAndEcg() throws Exception {
        MyPatientMainActivity main = Record.open(rule, 0);

        CheckHistoryMainActivity checks = fromNotes(main, R.id.floatingmenu_3, CheckHistoryMainActivity.class);
        ListView list = list(checks, android.R.id.list);
        assertEquals("[2014-05-01|血常规, 2014-05-03|B超]", Record.rows(list).toString());
        // Both progress indicators are hidden once the list is filled.
        assertEquals(View.GONE, checks.findViewById(R.id.pb).getVisibility());
        assertEquals(View.GONE, checks.findViewById(R.id.pb_loading).getVisibility());
        Record.click(list, 0);
        CheckHistoryDetailMainActivity check = Record.follow(checks, CheckHistoryDetailMainActivity.class);
        // Check rows read name, value and unit, or name and a yes/no value.
        assertEquals("[白细胞|5.2|10^9/L, 乙肝|是]", Record.rows(list(check, R.id.listview_2)).toString());
        assertEquals("血常规", Record.title(check));
        check.findViewById(R.id.photo).performClick();
        Intent images = Record.next(check, ImagesActivity.class);
        // The photo button passes the check's picture URLs to the image viewer as a string-array
        // extra.
        assertEquals("[http://h/p1.jpg, http://h/p2.jpg]", Arrays.toString(images.getStringArrayExtra("urls")));
        // list still refers to the checks list, since the detail's list was not stored; this opens
        // the second check.
        Record.click(list, 1);
        CheckHistoryDetailMainActivity text = Record.follow(checks, CheckHistoryDetailMainActivity.class);
        // The second check has a text result in R.id.result instead of item rows.
        ServerRule.await(() -> Record.text(text.findViewById(R.id.result)).equals("肝胆未见异常"));

        DiscomfortHistoryListActivity discomforts = fromNotes(main, R.id.floatingmenu_6, DiscomfortHistoryListActivity.class);
        list = list(discomforts, android.R.id.list);
        assertEquals("[2014-05-02|头晕]", Record.rows(list).toString());
        Record.click(list, 0);
        DiscomfortHistoryDetailActivity discomfort = Record.follow(discomforts, DiscomfortHistoryDetailActivity.class);
        assertEquals("[头部|头晕]", Record.rows(list(discomfort, R.id.symptonList)).toString());
        // Record.text joins the screen's texts with "|": title, description, time, then the
        // symptom row.
        assertEquals("不适记录详情|晨起头晕|2014-05-02 08:00|头部|头晕", Record.text(discomfort.findViewById(android.R.id.content)));

        MedicationHistoryListActivity medications = fromNotes(main, R.id.floatingmenu_5, MedicationHistoryListActivity.class);
        // A medication row holds dose, route, frequency, name, unit and the date range joined by
        // "---".
        assertEquals("[0.5|口服|每日三次|二甲双胍|g|2014-04-01---2014-05-01]", Record.rows(list(medications, android.R.id.list)).toString());

        MedicalHistoryMainActivity medical = fromNotes(main, R.id.floatingmenu_2, MedicalHistoryMainActivity.class);
        assertEquals("[二型|糖尿病|2010|门诊]", Record.rows(list(medical, android.R.id.list)).toString());
        // Switches the medical history screen to its other tab, whose fragment is again at index
        // 1.
        medical.findViewById(R.id.activity_3).performClick();
        Record.idle();
        ListView illness = (ListView) medical.getSupportFragmentManager().getFragments().get(1).getView().findViewById(android.R.id.list);
        // Waits for the full 32 rows, not just the first, before comparing its head.
        ServerRule.await(() -> Record.rows(illness).size() == 32);
        // Rows alternate heading and value; an absent value shows as an empty row.
        assertEquals("[主诉, 头痛三天, 现病史, , 既往史, 高血压]", Record.rows(illness).subList(0, 6).toString());

        ECTLookActivity ecg = fromNotes(main, R.id.check_2, ECTLookActivity.class);
        // The ECG page carries the patient's M7 parameter in its URL.
        assertEquals("心电图|http://h/ecg?m=M7", Record.title(ecg) + "|" + url(ecg));
        ecg.findViewById(R.id.btn).performClick();
        ECTHistoryListActivity ecgs = Record.follow(ecg, ECTHistoryListActivity.class);
        assertEquals("心电图记录|http://h/ecgs?m=M7", Record.title(ecgs) + "|" + url(ecgs));
        WebView page = (WebView) ecgs.findViewById(R.id.webview);
        // Returning true means the app handles the link itself; the id 42 becomes the detail
        // screen's URL.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "hwapp:ShowEcg:42"));
        assertEquals("http://h/ecg/42", url(Record.follow(ecgs, ECTHistoryDetailActivity.class)));
    }

    /** The medical group is chosen on the bed appointment form (operations tab) from the group list. */
    @Test
    public void aMedicalGroupIsChosenFromTheList() throws Exception {
        MyPatientMainActivity main = Record.open(rule, 0);
        main.findViewById(R.id.activity_3).performClick();
        Record.idle();
        // Operations is the second fragment added here because the notes tab was never opened.
        main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.floatingmenu_9).performClick();
        AppiontmentBedMainActivity form = Record.follow(main, AppiontmentBedMainActivity.class);
        form.findViewById(R.id.submit).performClick();
        AppiontmentBedInfoActivity info = Record.follow(form, AppiontmentBedInfoActivity.class);
        info.findViewById(R.id.medical_group_layout).performClick();
        // Peeks instead of taking, so Record.follow can still consume the intent and receiveResult
        // can reuse it.
        Intent open = shadowOf(info).peekNextStartedActivity();
        MedicalGroupListActivity groups = Record.follow(info, MedicalGroupListActivity.class);
        ListView list = list(groups, android.R.id.list);
        assertEquals("[内科一组, 外科二组]", Record.rows(list).toString());
        Record.click(list, 1);
        // Tapping a group sets the result and closes the list.
        assertTrue(groups.isFinishing());
        shadowOf(info).receiveResult(open, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        assertEquals("外科二组", Record.text(info.findViewById(R.id.medical_group_text)));
        // The chosen group's id is kept on the info screen for the booking.
        assertEquals(72, info.medicalGroupId);
    }

    /** A patient without checks sees the empty view; the tabs' markers follow the tab; empty symptom and picture lists show their messages. */
    @Test
    public void emptyHistoriesShowTheirEmptyViewsAndMessages() throws Exception {
        // Patient index 1 has no checks, so the empty view is expected.
        MyPatientMainActivity main = Record.open(rule, 1);
        CheckHistoryMainActivity checks = fromNotes(main, R.id.floatingmenu_3, CheckHistoryMainActivity.class);
        ServerRule.await(() -> checks.findViewById(R.id.pb).getVisibility() == View.GONE);
        // Visibility numbers: 0 is VISIBLE, 8 is GONE, so the empty view and first tab marker show
        // and the third marker is hidden.
        assertEquals("0|0|8", MyPatientMainJobTest.visibility(checks.findViewById(android.R.id.content),
                android.R.id.empty, R.id.activity_1_view, R.id.activity_3_view));
        checks.findViewById(R.id.activity_3).performClick();
        Record.idle();
        // After the tab switch the markers swap: the first is GONE (8), the third VISIBLE (0).
        assertEquals("8|0", MyPatientMainJobTest.visibility(checks.findViewById(android.R.id.content),
                R.id.activity_1_view, R.id.activity_3_view));
        // The first tab's fragment is hidden, not removed, when the other tab opens.
        assertEquals(View.GONE, checks.getSupportFragmentManager().getFragments().get(0).getView().getVisibility());

        DiscomfortHistoryListActivity discomforts = fromNotes(main, R.id.floatingmenu_6, DiscomfortHistoryListActivity.class);
        Record.click(list(discomforts, android.R.id.list), 0);
        DiscomfortHistoryDetailActivity discomfort = Record.follow(discomforts, DiscomfortHistoryDetailActivity.class);
        // The time text appears once the detail has loaded, which gates the message checks.
        ServerRule.await(() -> Record.text(discomfort.findViewById(R.id.time_3)).equals("05-03 09:00"));
        // Both "no symptoms" and "no pictures" messages are VISIBLE (0).
        assertEquals("0|0", MyPatientMainJobTest.visibility(discomfort.findViewById(android.R.id.content),
                R.id.symptonListMsg, R.id.pictureListMsg));
    }

    /** Only a link of the form hwapp:ShowEcg:<id> opens a record; other links are left to the page. */
    @Test
    public void onlyShowEcgLinksOpenARecord() throws Exception {
        MyPatientMainActivity main = Record.open(rule, 0);
        ECTLookActivity ecg = fromNotes(main, R.id.check_2, ECTLookActivity.class);
        ecg.findViewById(R.id.btn).performClick();
        ECTHistoryListActivity ecgs = Record.follow(ecg, ECTHistoryListActivity.class);
        WebView page = (WebView) ecgs.findViewById(R.id.webview);
        // A link with no id, one with two ids, and an ordinary web link must all stay with the
        // page.
        for (String link : new String[] {"hwapp:ShowEcg", "hwapp:ShowEcg:4:2", "http://h/ecgs?p=2"}) {
            assertEquals(link, false, shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
        }
        // None of the rejected links started a screen.
        assertEquals(null, shadowOf(ecgs).getNextStartedActivity());
    }
}
