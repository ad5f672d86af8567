/*
 * Walks from wards to beds to one patient's card against a scripted backend: the ward list, a
 * ward's two bed tabs, search within a tab, and the card opened from a bed row. listOf waits for
 * the ItemListFragment in a container to reach an expected row count, and that count is how each
 * step knows its asynchronous load is done. The card is built from the intent the bed list
 * started, then its header views and detail rows are checked.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.ui.ItemListFragment;

/** Wards -> beds (in the ward / the other list) -> search -> one patient's card. */
@RunWith(RobolectricTestRunner.class)
public class WardJobTest {

    /**
     * Under match, wards pair doctorId with the record's doctor, and beds pair bingqudm and
     * zaiyuanzt with ward and state.
     */
    static final String APIS = "{\"api.hzpt.ward.list\":{\"kind\":\"list\",\"collection\":\"wards\",\"key\":\"wardList\",\"match\":{\"doctorId\":\"doctor\"}},"
            + "\"api.hzpt.patient.list\":{\"kind\":\"list\",\"collection\":\"beds\",\"key\":\"patientList\",\"match\":{\"bingqudm\":\"ward\",\"zaiyuanzt\":\"state\"}}}";
    /**
     * Doctor 1001 has wards 21 and 22. Ward 21 has two beds in state 1 (3 and 12) and one in state
     * 0 (15), so the lists expect 2, 2 and 1 rows, and ward 30 belongs to another doctor.
     */
    static final String COLLECTIONS = "{\"wards\":[{\"wardNumber\":\"21\",\"wardName\":\"心内一病区\",\"doctor\":\"1001\"},"
            + "{\"wardNumber\":\"22\",\"wardName\":\"心内二病区\",\"doctor\":\"1001\"},{\"wardNumber\":\"30\",\"wardName\":\"骨科\",\"doctor\":\"1002\"}],"
            + "\"beds\":[{\"ward\":\"21\",\"state\":\"1\",\"bedNo\":\"3\",\"name\":\"赵强\",\"sex\":\"1\",\"age\":\"52\",\"admissDate\":\"2015-03-01\",\"diagnosis\":\"冠心病\",\"phone\":\"13800000001\",\"bingrenId\":\"B77\",\"inpatientNo\":\"Z88\"},"
            + "{\"ward\":\"21\",\"state\":\"1\",\"bedNo\":\"12\",\"name\":\"钱敏\",\"sex\":\"2\",\"age\":\"41\",\"admissDate\":\"2015-03-04\",\"diagnosis\":\"心衰\"},"
            + "{\"ward\":\"21\",\"state\":\"0\",\"bedNo\":\"15\",\"name\":\"孙立\",\"sex\":\"1\",\"age\":\"70\",\"admissDate\":\"2015-02-11\",\"diagnosis\":\"房颤\"},"
            + "{\"ward\":\"22\",\"state\":\"1\",\"bedNo\":\"1\",\"name\":\"周青\",\"sex\":\"2\",\"age\":\"33\"}]}";

    @Rule
    public ServerRule rule = new ServerRule(Screen.data(APIS, COLLECTIONS, "{}"));

    /**
     * Declares Exception because the rule's field initializer calls Screen.data, which throws a
     * checked exception that every constructor must then declare.
     */
    public WardJobTest() throws Exception {
    }

    private static ListView listOf(android.support.v4.app.FragmentActivity activity, int container, int rows) {
        ItemListFragment f = (ItemListFragment) activity.getSupportFragmentManager().findFragmentById(container);
        // The list exists before its data arrives, so the expected row count serves as the load
        // signal.
        ServerRule.await(() -> f.getListView() != null && Screen.rows(f.getListView()).size() == rows);
        return f.getListView();
    }

    @Test
    public void wardsBedsSearchAndPatientCard() throws Exception {
        ManagePatientMainActivity manage = Screen.manage(rule);
        ListView wards = listOf(manage, R.id.content, 2);
        assertEquals("心内一病区", Screen.row(wards, 0));

        Screen.click(wards, 0);
        PatientBedMainActivity beds = Robolectric.buildActivity(PatientBedMainActivity.class, Screen.next(manage)).setup().get();
        // The bed screen's title is the ward name from the clicked row.
        assertEquals("心内一病区", ((TextView) beds.findViewById(R.id.title)).getText().toString());
        ListView list = listOf(beds, R.id.activity_content, 2);
        // A bed row reads admission date, name, age, bed and diagnosis, e.g.
        // 2015-03-01|赵强|52岁|3床|入院诊断：冠心病.
        assertEquals("2015-03-01|赵强|52岁|3床|入院诊断：冠心病", Screen.row(list, 0));

        ((EditText) beds.findViewById(R.id.input_2)).setText("12");
        // Searching 12 keeps only bed 12 of the two beds in this tab.
        Screen.idle();
        assertEquals(1, Screen.rows(list).size());
        assertEquals("2015-03-04|钱敏|41岁|12床|入院诊断：心衰", Screen.row(list, 0));

        // The second tab lists the ward's state-0 bed. Switching back looks the list up again,
        // since the container now holds that tab's fragment.
        beds.secondTabButton.performClick();
        Screen.idle();
        ListView other = listOf(beds, R.id.activity_content, 1);
        assertEquals("2015-02-11|孙立|70岁|15床|入院诊断：房颤", Screen.row(other, 0));

        beds.firstTabButton.performClick();
        Screen.idle();
        list = listOf(beds, R.id.activity_content, 2);
        Screen.click(list, 0);
        Intent card = Screen.next(beds);
        PatientInfoMainActivity info = Robolectric.buildActivity(PatientInfoMainActivity.class, card).setup().get();
        assertEquals("3床", info.bedNoView.getText().toString());
        assertEquals("赵强", info.nameView.getText().toString());
        assertEquals("52岁", info.ageView.getText().toString());
        assertEquals("入院诊断：冠心病", info.discussView.getText().toString());
        // The fixture's sex "1" goes with manIcon being visible.
        assertEquals(android.view.View.VISIBLE, info.manIcon.getVisibility());
        java.util.List<String> details = Screen.rows(info.patientListView);
        // The detail list has 28 rows. Dropping those whose value is a blank leaves only the five
        // the fixture fills, in screen order.
        assertEquals(28, details.size());
        assertEquals("[姓名|赵强, 性别|1, 电话|13800000001, 病人编号|B77, 入院诊断|冠心病]", details.stream()
                .filter(d -> !d.endsWith("| ")).collect(java.util.stream.Collectors.toList()).toString());
    }
}
