/*
 * Drives the follow-up screens against a local server rule whose config maps each API name to a
 * kind and a collection, seeded with one patient whose id is 7 and whose remark is empty. The two
 * send tests take the operations-tab entry's result into the screen, reject whitespace-only text,
 * then check the record the server stored. The remark test hosts the notes fragment in a bare
 * activity and runs the editor. It passes the editor's result back by hand, then checks the
 * screen, the server record and the shared current patient.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.start;
import static zj.health.zyyy.doctor.activitys.drug.DrugJobTest.title;
import static zj.health.zyyy.doctor.activitys.patient.myPatient.EducationJobTest.operate;
import static zj.health.zyyy.doctor.activitys.patient.myPatient.EducationJobTest.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;

/**
 * A visit reminder and a left word sent to the patient from the operations tab, and the patient's remark
 * written and changed from the notes tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpJobTest {

    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("", "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
            + "\"api.send.remind.visit\":{\"kind\":\"add\",\"collection\":\"reminds\",\"fields\":{\"id\":\"patient_id\",\"content\":\"content\"}},"
            + "\"api.send.leave.word\":{\"kind\":\"add\",\"collection\":\"words\",\"fields\":{\"id\":\"patient_id\",\"content\":\"content\"}},"
            + "\"api.get.user.dis.status\":{\"kind\":\"detail\",\"collection\":\"patients\"},"
            + "\"api.doctor.update.user.mark\":{\"kind\":\"update\",\"collection\":\"patients\"}}",
            "{\"patients\":[{\"id\":7,\"name\":\"王芳\",\"user_mark\":\"\",\"disease_status\":\"1\",\"check_status\":\"0\","
                    + "\"medication_status\":\"0\",\"discomfort_status\":\"0\"}]}"));

    public FollowUpJobTest() throws Exception {
    }

    /** Types the text, taps send and waits for the toast or the screen to close. */
    private static void send(Activity screen, String words) {
        // Clears the last toast so the wait below ends on this send's toast, not an earlier one.
        ShadowToast.reset();
        ((TextView) screen.findViewById(R.id.word)).setText(words);
        // Whitespace counts as text here, so the button is already enabled; blank input is
        // rejected only on click.
        assertTrue(screen.findViewById(R.id.submit).isEnabled());
        screen.findViewById(R.id.submit).performClick();
        // Ends on either outcome: the screen closing after a send, or a toast from a rejected
        // input.
        ServerRule.await(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void aVisitReminderIsSentToThePatient() throws Exception {
        RemindVisitActivity remind = start(RemindVisitActivity.class, operate(rule, R.id.floatingmenu_2));
        assertFalse(remind.findViewById(R.id.submit).isEnabled());
        send(remind, "  ");
        // The blank reminder is refused with a toast, and the screen stays open for the next send.
        assertEquals("请输入提醒内容", ShadowToast.getTextOfLatestToast());
        send(remind, "请于下周一上午复诊");
        assertTrue(remind.isFinishing());
        // The add API stores the request's id field as patient_id, so the patient's id 7 appears
        // there, and the server gives the first record id 1.
        assertEquals("[{\"patient_id\":7,\"content\":\"请于下周一上午复诊\",\"id\":1}]", rule.server.collection("reminds").toString());
    }

    @Test
    public void aLeftWordIsSentToThePatient() throws Exception {
        LeftWordsActivity words = start(LeftWordsActivity.class, operate(rule, R.id.floatingmenu_12));
        assertEquals("留言", title(words));
        send(words, " ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        send(words, "检查结果正常");
        assertTrue(words.isFinishing());
        assertEquals("[{\"patient_id\":7,\"content\":\"检查结果正常\",\"id\":1}]", rule.server.collection("words").toString());
    }

    @Test
    public void theRemarkIsWrittenAndChangedFromTheNotesTab() throws Exception {
        // Run only for its setup effects; the value it returns is not used here.
        operate(rule, R.id.floatingmenu_2);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow builds the fragment's view at once, so the lookups below find its views.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyPatient2NotesMainFragment())
                .commitNow();
        View markedIll = host.findViewById(R.id.action_1_image);
        // The first status marker turning visible is the sign that the patient detail has loaded.
        ServerRule.await(() -> markedIll.getVisibility() == View.VISIBLE);
        // With an empty remark the remark text stays hidden and the add button shows instead.
        assertEquals(View.GONE, host.findViewById(R.id.remark_text).getVisibility());

        host.findViewById(R.id.remark_button).performClick();
        // The started intent is kept because receiveResult must be given the same request intent.
        Intent add = shadowOf(host).getNextStartedActivity();
        PatientRemarkActivity remark = start(PatientRemarkActivity.class, add);
        assertEquals("", text(remark, R.id.word));
        assertFalse(remark.findViewById(R.id.submit).isEnabled());
        send(remark, "青霉素过敏");
        assertTrue(remark.isFinishing());
        // Robolectric does not return results by itself, so the editor's result intent is handed
        // back to the host here.
        shadowOf(host).receiveResult(add, Activity.RESULT_OK, shadowOf(remark).getResultIntent());
        // Runs the main-looper work queued while the result was handled, before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.remark_text).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.remark_button).getVisibility());
        assertEquals("青霉素过敏", text(host, R.id.content));
        // The update API also wrote the remark into the server's patient record.
        assertEquals("青霉素过敏", rule.server.collection("patients").getJSONObject(0).getString("user_mark"));

        host.findViewById(R.id.remark_text).performClick();
        // A remark now exists, so tapping its text opens the editor filled with it.
        remark = start(PatientRemarkActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals("青霉素过敏", text(remark, R.id.word));
        assertEquals("青霉素过敏", AppContext.currentPatient.userMark);
    }
}
