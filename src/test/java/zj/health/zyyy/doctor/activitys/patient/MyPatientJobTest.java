package zj.health.zyyy.doctor.activitys.patient;

import static org.junit.Assert.assertEquals;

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

/** H1: my patients from the workbench: list, search, delete, open one. */
@RunWith(RobolectricTestRunner.class)
public class MyPatientJobTest {

    static final String APIS = "{\"api.hzpt.ward.list\":{\"kind\":\"list\",\"collection\":\"wards\",\"key\":\"wardList\"},"
            + "\"api.doctor.patient.list\":{\"kind\":\"list\",\"collection\":\"patients\"},"
            + "\"api.doctor.delete.patient\":{\"kind\":\"delete\",\"collection\":\"patients\"},"
            + "\"api.doctor.apply.disease.chronic\":{\"kind\":\"answer\"}}";
    static final String COLLECTIONS = "{\"wards\":[],\"patients\":["
            + "{\"id\":7,\"zyyy_id\":3001,\"name\":\"王小明\",\"sex\":\"1\",\"age\":45,\"is_update\":\"1\",\"id_card\":\"330101\",\"mark\":\"术后\"},"
            + "{\"id\":8,\"zyyy_id\":3002,\"name\":\"李红\",\"sex\":\"2\",\"age\":38,\"is_update\":\"0\"},"
            + "{\"id\":9,\"zyyy_id\":3003,\"name\":\"王芳\",\"sex\":\"2\",\"age\":60,\"is_update\":\"0\"}]}";

    @Rule
    public ServerRule rule = new ServerRule(Screen.data(APIS, COLLECTIONS, "{\"chronic_online\":\"1\",\"flag\":\"1\"}"));

    public MyPatientJobTest() throws Exception {
    }

    @Test
    public void listSearchDeleteAndOpen() throws Exception {
        ManagePatientMainActivity manage = Screen.manage(rule);

        manage.myPatientButton.performClick();
        Screen.idle();
        PatientMyPatientListFragment fragment = (PatientMyPatientListFragment) manage.getSupportFragmentManager().findFragmentById(R.id.content);
        ServerRule.await(() -> fragment.getListView() != null && Screen.rows(fragment.getListView()).size() == 3);
        ListView list = fragment.getListView();
        assertEquals("45|王小明", Screen.row(list, 0));

        ((EditText) manage.findViewById(R.id.input_2)).setText("王");
        Screen.idle();
        assertEquals(2, Screen.rows(list).size());
        assertEquals("60|王芳", Screen.row(list, 1));

        Screen.longClick(list, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.await(() -> rule.server.collection("patients").length() == 2);
        ServerRule.await(() -> Screen.rows(list).size() == 1);
        assertEquals("45|王小明", Screen.row(list, 0));

        Screen.click(list, 0);
        Intent open = Screen.next(manage);
        assertEquals(MyPatientMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("术后", open.getStringExtra("mark"));
    }
}
