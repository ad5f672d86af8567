package zj.health.zyyy.doctor.activitys.patient.myPatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;

/** I3: a patient's operations, opened from the operations tab of the record. */
@RunWith(RobolectricTestRunner.class)
public class OperationJobTest {

    @Rule
    public ServerRule rule = new ServerRule(Record.data());

    public OperationJobTest() throws Exception {
    }

    /** The operation list of the patient in the given row of my patients, loaded. */
    static OperationListActivity operations(ServerRule rule, int patient) throws Exception {
        MyPatientMainActivity main = Record.open(rule, patient);
        main.findViewById(R.id.activity_3).performClick();
        Record.idle();
        main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.floatingmenu_13).performClick();
        OperationListActivity operations = Record.follow(main, OperationListActivity.class);
        HistoryJobTest.list(operations, android.R.id.list);
        return operations;
    }

    /** Taps the row; the texts the detail screen it opens shows once they hold the given one. */
    static String detail(OperationListActivity operations, int row, Class<? extends Activity> screen, String shown) {
        Record.click((ListView) operations.findViewById(android.R.id.list), row);
        Activity detail = Record.follow(operations, screen);
        ServerRule.await(() -> Record.text(detail.findViewById(android.R.id.content)).contains(shown));
        return Record.text(detail.findViewById(android.R.id.content));
    }

    @Test
    public void operationListAndItsFourDetails() throws Exception {
        OperationListActivity operations = operations(rule, 0);
        assertEquals("[术前诊断|2014-05-04, 手术预约|2014-05-05, 检查记录|2014-05-07, 床位预约|2014-05-08]",
                Record.rows((ListView) operations.findViewById(android.R.id.list)).toString());
        assertEquals("术前诊断|2014-05-04|胆囊结石|术前诊断", detail(operations, 0, OperationDetailActivity.class, "胆囊结石"));
        assertEquals("手术预约详情|手术时间|已完成|普外科|2014-05-06|2014-05-10",
                detail(operations, 1, OperationAppiontmentDetailActivity.class, "2014-05-10"));
        assertEquals("手术记录|CT|2014-05-07|350元|已支付", detail(operations, 2, OperationRecordDetailActivity.class, "CT"));
        assertEquals("床位详情|2014-05-09|普外科|5天|已取消|普通", detail(operations, 3, OperationBedDetailActivity.class, "5天"));
    }

    /** Each detail screen turns the answer's codes into words; a code it does not know shows nothing, a row of another type opens nothing. */
    @Test
    public void detailScreensNameTheirCodes() throws Exception {
        OperationListActivity operations = operations(rule, 1);
        assertEquals("术后诊断|05-11|恢复好|术后", detail(operations, 0, OperationDetailActivity.class, "恢复好"));
        assertEquals("手术报告|05-12|顺利|报告", detail(operations, 1, OperationDetailActivity.class, "顺利"));
        assertEquals("手术预约详情|科室时间|已排班|05-13", detail(operations, 2, OperationAppiontmentDetailActivity.class, "05-13"));
        assertEquals("手术预约详情|手术时间|05-14", detail(operations, 3, OperationAppiontmentDetailActivity.class, "05-14"));
        assertEquals("手术记录|MR|80元|支付失败", detail(operations, 4, OperationRecordDetailActivity.class, "MR"));
        assertEquals("床位详情|0天|已暂停", detail(operations, 5, OperationBedDetailActivity.class, "0天"));
        Record.click((ListView) operations.findViewById(android.R.id.list), 6);
        assertNull(shadowOf(operations).getNextStartedActivity());
    }
}
