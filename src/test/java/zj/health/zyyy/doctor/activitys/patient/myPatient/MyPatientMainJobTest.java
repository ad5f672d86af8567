/*
 * Exercises the patient record screen's three tabs: the chart with its figure list, the notes tab
 * with status markers and remark, and the operations entries. The helpers turn view state into
 * strings for comparison. visibility joins visibility codes, chart joins labels, series and size,
 * and selected lists each row's flag. tab clicks a tab button and returns the fragment at the
 * given index. That index counts fragments added so far, so operations is 2 after notes was opened
 * and 1 otherwise. Results from the remark editor are delivered by hand through receiveResult.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;

/** A patient's record screen with its chart, notes and operations tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyPatientMainJobTest {

    @Rule
    public ServerRule rule = new ServerRule(Record.data());

    public MyPatientMainJobTest() throws Exception {
    }

    static String visibility(View root, int... ids) {
        StringBuilder sb = new StringBuilder();
        // Joins codes with "|", as in "0|8" for one VISIBLE and one GONE view.
        for (int id : ids) sb.append(sb.length() > 0 ? "|" : "").append(root.findViewById(id).getVisibility());
        return sb.toString();
    }

    static View tab(MyPatientMainActivity main, int button, int index) {
        // The button must be shown and laid out, not only present, before it is tapped.
        assertTrue(main.findViewById(button).isShown() && main.findViewById(button).getHeight() > 0);
        main.findViewById(button).performClick();
        Record.idle();
        // Index counts fragments added so far, so it depends on which tabs were opened before.
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** The chart's series and its size: wider than the screen when its points do not fit. */
    static String chart(MyPatient1AndroidChartsMainFragment chart) {
        ViewGroup.LayoutParams size = chart.lineView.getLayoutParams();
        // Height equal to a third of the screen prints as "1/3", so the expected strings don't
        // depend on the screen size.
        return chart.xLabels + " " + chart.dataList + " " + size.width + (size.height == chart.screenHeight / 3 ? "x1/3" : "x" + size.height);
    }

    /** Which figure rows are marked selected (the row whose series the chart draws). */
    static String selected(ListView figures) {
        java.util.List<Boolean> out = new java.util.ArrayList<>();
        for (int i = 0; i < figures.getAdapter().getCount(); i++) {
            // Reads the flag straight from the adapter item, not from the row view.
            out.add(((zj.health.zyyy.doctor.activitys.patient.model.ListItemFigureMain) figures.getAdapter().getItem(i)).selected);
        }
        return out.toString();
    }

    @Test
    public void chartNotesAndOperationsTabs() throws Exception {
        MyPatientMainActivity main = Record.open(rule, 0);
        assertEquals("王小明", Record.title(main));
        MyPatient1AndroidChartsMainFragment chart = (MyPatient1AndroidChartsMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The adapter is set only after the figures load, so it marks the chart as ready.
        ServerRule.await(() -> chart.adapter != null);
        ListView figures = (ListView) chart.getView().findViewById(android.R.id.list);
        assertEquals("[血糖(mmol/L), 体重, 血压(mmHg)]", Record.rows(figures).toString());
        assertTrue(figures.isShown() && figures.getHeight() > 0);
        assertEquals(View.VISIBLE, chart.lineView.getVisibility());
        // Three points make the chart 440 wide, wider than the one-point case below, and a third
        // of the screen high.
        assertEquals("[05-01, 05-08, 05-15] [[6.5, 7.25, 6.0]] 440x1/3", chart(chart));
        Record.click(figures, 1);
        // The weight row has no data: a toast shows and the selection stays on the first row.
        assertEquals("暂无图表数据", ShadowToast.getTextOfLatestToast());
        assertEquals("[true, false, false]", selected(figures));
        Record.click(figures, 2);
        // With one point the chart takes just the screen width.
        assertEquals("[05-02] [[120.0]] " + chart.screenWidth + "x1/3", chart(chart));
        assertEquals("[false, false, true]", selected(figures));

        View notes = tab(main, R.id.activity_2, 1);
        // Switching tabs hides the chart fragment rather than removing it.
        assertEquals(View.GONE, chart.getView().getVisibility());
        ServerRule.await(() -> notes.findViewById(R.id.action_1_image).getVisibility() == View.VISIBLE);
        // Markers 1 and 3 are VISIBLE (0), 2 and 4 INVISIBLE (4), following the patient's
        // statuses.
        assertEquals("0|4|0|4", visibility(notes, R.id.action_1_image, R.id.action_2_image, R.id.action_3_image, R.id.action_4_image));

        View operations = tab(main, R.id.activity_3, 2);
        // Only the operations tab's marker is VISIBLE (0); the other two are GONE (8).
        assertEquals("8|8|0", visibility(main.getWindow().getDecorView(), R.id.activity_1_view, R.id.activity_2_view, R.id.activity_3_view));
        assertEquals(View.GONE, notes.getVisibility());
        operations.findViewById(R.id.floatingmenu_13).performClick();
        assertEquals("手术列表", Record.title(Record.follow(main, OperationListActivity.class)));
    }

    /** A patient without figures gets the empty text naming the doctor's chronic disease, and no chart. */
    @Test
    public void aPatientWithoutFiguresShowsTheEmptyText() throws Exception {
        MyPatientMainActivity main = Record.open(rule, 1);
        MyPatient1AndroidChartsMainFragment chart = (MyPatient1AndroidChartsMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        ServerRule.await(() -> chart.adapter != null);
        assertEquals(View.GONE, chart.lineView.getVisibility());
        // The empty text names the disease; no chart is drawn.
        assertEquals("暂无糖尿病相关数据", Record.text(chart.getView()));
    }

    /** No remark: the add button opens the editor empty; a remark is shown and opens the editor with it; the answer is shown. */
    @Test
    public void theRemarkIsAddedOrEditedAndTheAnswerShown() throws Exception {
        MyPatientMainActivity main = Record.open(rule, 0);
        View notes = tab(main, R.id.activity_2, 1);
        // With no remark the add button shows (0) and the remark text is GONE (8).
        assertEquals("0|8", visibility(notes, R.id.remark_button, R.id.remark_text));
        notes.findViewById(R.id.remark_button).performClick();
        Intent add = Record.next(main, PatientRemarkActivity.class);
        // "7|" shows the user_mark extra is an empty string; an absent extra would concatenate as
        // "null".
        assertEquals("7|", add.getLongExtra("patient_id", 0) + "|" + add.getStringExtra("user_mark"));
        shadowOf(main).receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("content", "术后复查"));
        // A returned remark swaps them: the button GONE, the text VISIBLE.
        assertEquals("8|0", visibility(notes, R.id.remark_button, R.id.remark_text));
        assertEquals("术后复查", Record.text(notes.findViewById(R.id.content)));
        // The returned remark is also written into the shared current patient.
        assertEquals("术后复查", AppContext.currentPatient.userMark);

        // Patient index 1 already has a remark, shown on the notes tab.
        main = Record.open(rule, 1);
        notes = tab(main, R.id.activity_2, 1);
        assertEquals("低盐饮食", Record.text(notes.findViewById(R.id.content)));
        notes.findViewById(R.id.remark_text).performClick();
        assertEquals("低盐饮食", Record.next(main, PatientRemarkActivity.class).getStringExtra("user_mark"));
    }

    /** Each entry of the operations tab opens its screen, with the patient's id where the screen needs it. */
    @Test
    public void operationsTabEntriesOpenTheirScreens() throws Exception {
        MyPatientMainActivity main = Record.open(rule, 0);
        // Index 1 because the notes tab was not opened in this test.
        View operations = tab(main, R.id.activity_3, 1);
        int[] entries = {R.id.floatingmenu_5, R.id.floatingmenu_2, R.id.floatingmenu_3, R.id.floatingmenu_6,
                R.id.floatingmenu_9, R.id.floatingmenu_12, R.id.floatingmenu_13};
        Class<?>[] screens = {PatientCheckClassListActivity.class, RemindVisitActivity.class, EducationClassListActivity.class,
                RegisterInfoActivity.class, AppiontmentBedMainActivity.class, LeftWordsActivity.class, OperationListActivity.class};
        // 0 is getLongExtra's default, so those screens get no patient id or a zero one; the
        // others get 7.
        long[] ids = {0, 7, 7, 0, 0, 7, 7};
        // Reset first so the check below proves the first entry's click sets it to 1 and nothing
        // later resets it.
        PatientCheckSendActivity.fromType = 0;
        for (int i = 0; i < entries.length; i++) {
            assertTrue(operations.findViewById(entries[i]).isShown() && operations.findViewById(entries[i]).getHeight() > 0);
            operations.findViewById(entries[i]).performClick();
            Intent opened = Record.next(main, screens[i]);
            // The screen's name is the failure message, so a wrong id points to its entry.
            assertEquals(screens[i].getSimpleName(), ids[i], opened.getLongExtra("patient_id", 0));
            assertEquals(1, PatientCheckSendActivity.fromType);
        }
    }
}
