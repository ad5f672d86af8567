/*
 * Covers report lookup by number. CheckMainActivity takes a name and a barcode, which may be typed
 * or returned by BarCodeActivity. Submitting asks a socket API that needs both values to match one
 * record, and a hit opens JydDetailMainActivity or JcdDetailMainActivity. Which of the two opens,
 * and the type extra sent to the scanner, follow the selected action button. Separately, the
 * question talk for question 5 lists report messages, and each opens a Question report activity
 * that loads the record by the id held in file_address. Every test starts from a fresh login and a
 * fresh CheckMainActivity built in logIn.
 */
package zj.health.zyyy.doctor.activitys.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvofen.zxing.BarCodeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;

/**
 * A report number, typed or scanned, opens the test (Jyd) or inspection (Jcd) report; the question talk opens
 * the same reports by id. Nothing in the app opens CheckMainActivity, so the tests start it themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

    /**
     * The socket APIs match on both name and barcode, so a right number with a wrong name finds
     * nothing. The get APIs look a record up by id only. Exam answers are wrapped under the key
     * obj. The talk's file_address values 11 and 12 are the ids of the assay and exam records.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("",
            "{\"api.hzpt.doctor.login\":{},\"api.assay.report.socket\":{\"kind\":\"detail\",\"collection\":\"assay\",\"match\":{\"name\":\"name\",\"barcode\":\"barcode\"}},"
                    + "\"api.examination.report.socket\":{\"kind\":\"detail\",\"collection\":\"exam\",\"key\":\"obj\",\"match\":{\"name\":\"name\",\"barcode\":\"barcode\"}},"
                    + "\"api.get.assay.report\":{\"kind\":\"detail\",\"collection\":\"assay\"},"
                    + "\"api.get.examination.report\":{\"kind\":\"detail\",\"collection\":\"exam\",\"key\":\"obj\"},"
                    + "\"api.zsht.yhwd.doctor.online.consule.detail\":{\"kind\":\"list\",\"collection\":\"talk\",\"match\":{\"id\":\"question\"}}}",
            "{\"assay\":[{\"id\":11,\"name\":\"王芳\",\"barcode\":\"J1001\",\"assayreport\":{\"test_name\":\"血常规\",\"sample_type\":\"全血\"},"
                    + "\"assayreportdetail\":[{\"item_name\":\"白细胞\",\"result_data\":\"11.2\",\"result_unit\":\"10^9/L\",\"result_state\":\"↑\","
                    + "\"ref_range_low\":\"4\",\"ref_range_high\":\"10\"},{\"item_name\":\"血红蛋白\",\"result_data\":\"98\",\"result_unit\":\"g/L\","
                    + "\"result_state\":\" ↓\",\"ref_range_low\":\"110\",\"ref_range_high\":\"150\"},"
                    + "{\"item_name\":\"血小板\",\"result_data\":\"210\",\"result_state\":\"\"}]}],"
                    + "\"exam\":[{\"id\":12,\"name\":\"李强\",\"barcode\":\"C2002\",\"examination_id\":88,\"item_name\":\"胸部CT\","
                    + "\"check_date\":\"2024-03-01\",\"result\":\"双肺纹理清晰\",\"conclusion\":\"未见异常\"}],"
                    + "\"talk\":[{\"id\":1,\"question\":5,\"is_ask\":\"2\",\"type\":\"02\",\"content\":\"化验单\",\"file_address\":\"11\"},"
                    + "{\"id\":2,\"question\":5,\"is_ask\":\"2\",\"type\":\"03\",\"content\":\"检查单\",\"file_address\":\"12\"}]}"));

    /**
     * Rebuilt by logIn before every test, so no typed text or selected button carries over between
     * tests.
     */
    private CheckMainActivity check;

    public ReportJobTest() throws Exception {
    }

    @Before
    public void logIn() throws Exception {
        // Login comes first so that the activity is created for a logged-in user.
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
        check = Robolectric.buildActivity(CheckMainActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Reports open only after the server answers, so this polls with peekNextStartedActivity,
     * which leaves the queue alone, and then pops that same intent with getNextStartedActivity.
     */
    private static Intent opened(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        ServerRule.await(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /** Taps the camera button; the scanner is started for a result. */
    private ShadowActivity.IntentForResult scan() {
        check.cameraButton.performClick();
        // The scanner start is also recorded as a plain started activity. Popping it here stops
        // opened() from later taking the scanner intent as the report.
        shadowOf(check).getNextStartedActivity();
        ShadowActivity.IntentForResult scan = shadowOf(check).getNextStartedActivityForResult();
        // Request code 100 is the code the later receiveResult calls answer, so the activity reads
        // them as scan results.
        assertEquals(100, scan.requestCode);
        assertEquals(BarCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        return scan;
    }

    @Test
    public void aTypedNumberOpensTheTestReportWithItsItems() {
        assertEquals("检查检验", text(check, R.id.title));
        check.userName.setText("王芳");
        check.userCard.setText("J1001");
        check.submitButton.performClick();

        // Name and barcode match assay record 11. Its assayreport fills the header fields and its
        // assayreportdetail gives the three rows.
        JydDetailMainActivity report = Robolectric.buildActivity(JydDetailMainActivity.class, opened(check)).setup().get();
        assertEquals("血常规", text(report, R.id.test_name));
        assertEquals("全血", text(report, R.id.sample_type));
        ListView list = (ListView) report.findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("白细胞", text(row, R.id.item_name));
        assertEquals("11.2", text(row, R.id.result_data));
        // The range joins ref_range_low and ref_range_high with a dash after a label, so 4 and 10
        // give "4-10". The unit gets its own label.
        assertEquals("参考范围：4-10", text(row, R.id.ref_range));
        assertEquals("单位：10^9/L", text(row, R.id.result_unit));
        // A result_state of "↑" selects the up mark.
        assertEquals(R.drawable.check_result_up,
                shadowOf(((ImageView) row.findViewById(R.id.result_state)).getDrawable()).getCreatedFromResId());
        // rows are reused while the list scrolls: each shows its own mark or none
        list.getAdapter().getView(1, row, list);
        // The second item's state " ↓" has a leading space and still selects the down mark.
        // Passing the same row view in checks that the adapter replaces the mark left by row 0.
        assertEquals(R.drawable.check_result_down,
                shadowOf(((ImageView) row.findViewById(R.id.result_state)).getDrawable()).getCreatedFromResId());
        list.getAdapter().getView(2, row, list);
        assertEquals("血小板", text(row, R.id.item_name));
        // The third item has an empty result_state, so the reused view must have its drawable
        // cleared rather than keep the down mark.
        assertNull(((ImageView) row.findViewById(R.id.result_state)).getDrawable());
    }

    @Test
    public void aScannedNumberOfAnInspectionOpensTheInspectionReport() {
        // The inspection button must be laid out and visible. Selecting it deselects the test
        // button and makes the scan type 2; the empty-fields test shows type 1 when nothing was
        // tapped.
        assertTrue(check.action2Button.isShown() && check.action2Button.getHeight() > 0);
        check.action2Button.performClick();
        assertFalse(check.action1Button.isSelected());
        ShadowActivity.IntentForResult scan = scan();
        assertEquals(2, scan.intent.getIntExtra("type", 0));

        // The scanner is built from the very intent it was started with. Its edit field and
        // button1 let a code be entered without a camera.
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, scan.intent).setup().get();
        ((EditText) scanner.findViewById(android.R.id.edit)).setText("C2002");
        scanner.findViewById(android.R.id.button1).performClick();
        // The scanner's result code and intent are handed back to CheckMainActivity with the
        // original request, and the activity writes the code into the card field.
        shadowOf(check).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("C2002", check.userCard.getText().toString());

        check.userName.setText("李强");
        check.submitButton.performClick();
        // Name and barcode match exam record 12, whose fields come from under the obj key.
        JcdDetailMainActivity report = Robolectric.buildActivity(JcdDetailMainActivity.class, opened(check)).setup().get();
        assertEquals("88", text(report, R.id.examination_id));
        assertEquals("胸部CT", text(report, R.id.item_name));
        assertEquals("2024-03-01", text(report, R.id.check_date));
        assertEquals("双肺纹理清晰", text(report, R.id.result));
        assertEquals("未见异常", text(report, R.id.conclusion));
        // shown in the order they are filled, the item name second
        int[] order = {R.id.examination_id, R.id.item_name, R.id.check_date, R.id.result, R.id.conclusion};
        // Each field's top must be strictly below the one before, so the on-screen order follows
        // the order of the array.
        for (int i = 1; i < order.length; i++) {
            assertTrue(report.findViewById(order[i - 1]).getTop() < report.findViewById(order[i]).getTop());
        }
    }

    @Test
    public void emptyFieldsAnEmptyScanAndAnUnknownNumberOpenNoReport() {
        // Submit stays disabled until both fields hold text; a card number alone is not enough.
        assertFalse(check.submitButton.isEnabled());
        check.userCard.setText("J1001");
        assertFalse(check.submitButton.isEnabled());
        check.userName.setText("王芳");
        assertTrue(check.submitButton.isEnabled());

        ShadowActivity.IntentForResult scan = scan();
        // With no action button tapped, the scanner gets type 1.
        assertEquals(1, scan.intent.getIntExtra("type", 0));
        BarCodeActivity scanner = Robolectric.buildActivity(BarCodeActivity.class, scan.intent).setup().get();
        // With the edit field empty, button1 must not finish the scanner.
        scanner.findViewById(android.R.id.button1).performClick();
        assertFalse(scanner.isFinishing());
        // A cancelled result with no data leaves the typed card number unchanged.
        shadowOf(check).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertEquals("J1001", check.userCard.getText().toString());

        check.userCard.setText("J9999");
        // No assay record has barcode J9999, so the server answers not_found. With no message text
        // set for that key, the toast shows the key itself and no report opens.
        check.submitButton.performClick();
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("not_found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void theQuestionTalksReportRowsOpenTheReportsById() {
        // The talk is opened by question id 5, which the detail API matches to each row's question
        // field, so it returns both messages.
        Activity talk = Robolectric.buildActivity(AskOnlineDoctorQuestionAnswerActivity.class,
                new Intent().putExtra("id", 5L)).setup().get();
        ListView list = (ListView) talk.findViewById(R.id.listview);
        ServerRule.await(() -> list.getAdapter() != null);
        // The list's adapter wraps the messages with headers and footers, and getBaseAdapter
        // counts only the messages.
        android.widget.Adapter rows = ((HeaderFooterListAdapter) list.getAdapter()).getBaseAdapter();
        assertEquals(2, rows.getCount());

        // each report link reads as the patient's message, its title inside the frame that opens it
        View link = rows.getView(0, null, list).findViewById(R.id.online_ask_frame);
        assertEquals("化验单", text(link, R.id.content));
        // The type 02 message opens the test report. The record comes from the id-only get API
        // using file_address 11.
        link.performClick();
        Activity jyd = Robolectric.buildActivity(QuestionJydDetailMainActivity.class, opened(talk)).setup().get();
        // The Question report activities load after they start, so the test waits until the name
        // is filled in.
        ServerRule.await(() -> text(jyd, R.id.test_name).length() > 0);
        assertEquals("血常规", text(jyd, R.id.test_name));
        assertEquals(3, ((ListView) jyd.findViewById(R.id.listview)).getAdapter().getCount());

        link = rows.getView(1, null, list).findViewById(R.id.online_ask_frame);
        assertEquals("检查单", text(link, R.id.content));
        link.performClick();
        Activity jcd = Robolectric.buildActivity(QuestionJcdDetailMainActivity.class, opened(talk)).setup().get();
        ServerRule.await(() -> text(jcd, R.id.item_name).length() > 0);
        // Here examination_id shows the barcode C2002, while JcdDetailMainActivity showed the
        // record's examination_id 88.
        assertEquals("C2002", text(jcd, R.id.examination_id));
        assertEquals("未见异常", text(jcd, R.id.conclusion));
    }
}
