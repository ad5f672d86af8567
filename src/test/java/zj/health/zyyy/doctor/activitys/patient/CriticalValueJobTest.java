/*
 * Opens the critical-value list from the workbench tile. It then handles one entry through its
 * confirmation dialog and checks that the entry moves to the handled records. The fake server's
 * APIs and seed records are plain JSON constants handed to Screen.data. Screen.start, Screen.next
 * and Screen.idle carry the test from screen to screen. Screen.row returns a row's texts joined by
 * bars, which lets a whole row be compared in one assertion.
 */
package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.WorkingFragment;

/** The critical values from the workbench; one is marked handled and shows in the records. */
@RunWith(RobolectricTestRunner.class)
public class CriticalValueJobTest {

    /**
     * The list shows records whose doctor matches the request's doctorId. Dispose finds the record
     * by weijizxh, copies doctorId into handled_by, clears doctor, sets state 1 and stamps chulirq
     * with the current time. The records API lists by handled_by, so a handled entry leaves the
     * list and shows up in the records.
     */
    static final String APIS = "{\"api.hzpt.critical.list\":{\"kind\":\"list\",\"collection\":\"critical\",\"key\":\"criticalList\",\"match\":{\"doctorId\":\"doctor\"}},"
            + "\"api.hzpt.critical.dispose\":{\"kind\":\"update\",\"collection\":\"critical\",\"match\":{\"weijizxh\":\"weijizxh\"},"
            + "\"fields\":{\"doctorId\":\"handled_by\"},\"set\":{\"doctor\":\"\",\"state\":\"1\"},\"now\":[\"chulirq\"]},"
            + "\"api.hzpt.critical.dispose.record\":{\"kind\":\"list\",\"collection\":\"critical\",\"match\":{\"doctorId\":\"handled_by\"}}}";
    /**
     * Both records are assigned to doctor 1001; xingbie 1 and 2 are expected to show as the two
     * sex labels.
     */
    static final String COLLECTIONS = "{\"critical\":["
            + "{\"doctor\":\"1001\",\"weijizxh\":\"W1\",\"bingrenxm\":\"赵强\",\"xingbie\":\"1\",\"nianling\":\"52\",\"chuanghao\":\"3\",\"bingqumc\":\"心内一病区\",\"weijixx\":\"血钾 6.8mmol/L\",\"riqi\":\"2015-03-05 09:12\"},"
            + "{\"doctor\":\"1001\",\"weijizxh\":\"W2\",\"bingrenxm\":\"钱敏\",\"xingbie\":\"2\",\"nianling\":\"41\",\"chuanghao\":\"12\",\"bingqumc\":\"心内一病区\",\"weijixx\":\"血糖 1.9mmol/L\",\"riqi\":\"2015-03-05 10:40\"}]}";

    @Rule
    public ServerRule rule = new ServerRule(Screen.data(APIS, COLLECTIONS, "{}"));

    /**
     * The rule field's initializer can throw a checked exception, so Java requires the constructor
     * to declare it.
     */
    public CriticalValueJobTest() throws Exception {
    }

    @Test
    public void listHandleOneAndSeeItInTheRecords() throws Exception {
        android.support.v4.app.FragmentActivity home = Screen.start(rule);
        WorkingFragment working = new WorkingFragment();
        // commitNow attaches the fragment synchronously so its tiles exist when clicked.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, working).commitNow();
        working.getView().findViewById(R.id.item_feature6).performClick();
        CriticalValueMainActivity main = Robolectric.buildActivity(CriticalValueMainActivity.class, Screen.next(home)).setup().get();
        ServerRule.await(() -> main.list.getAdapter() != null && main.list.getAdapter().getCount() == 2);
        // The row joins ward, time, sex, name, bed with its 床 suffix, value and age.
        assertEquals("心内一病区|2015-03-05 09:12|男|赵强|3床|血钾 6.8mmol/L|52", Screen.row(main.list, 0));
        assertEquals("心内一病区|2015-03-05 10:40|女|钱敏|12床|血糖 1.9mmol/L|41", Screen.row(main.list, 1));

        main.list.getAdapter().getView(0, null, main.list).findViewById(R.id.handle).performClick();
        // The handling dialog is confirmed through its negative button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screen.idle();
        // Dispose cleared the first record's doctor, so a reload lists only the second.
        ServerRule.await(() -> main.list.getAdapter() != null && main.list.getAdapter().getCount() == 1);
        assertEquals("钱敏", ((android.widget.TextView) main.list.getAdapter().getView(0, null, main.list).findViewById(R.id.tv_name)).getText().toString());

        main.records.performClick();
        CriticalValueRecordsActivity records = Robolectric.buildActivity(CriticalValueRecordsActivity.class, Screen.next(main)).setup().get();
        ServerRule.await(() -> records.list.getAdapter() != null);
        ListView list = records.list;
        assertEquals(1, list.getAdapter().getCount());
        // The handling time is read back from the server because it is stamped when the request
        // arrives.
        String handled = rule.server.collection("critical").getJSONObject(0).getString("chulirq");
        // The record row repeats the list row with the handling time, then ends with a string
        // looked up on the records activity.
        assertEquals("心内一病区|" + handled + "|男|赵强|3床|血钾 6.8mmol/L|52|" + records.getString(2131231443), Screen.row(list, 0));
    }
}
