/*
 * Drives a patient's operation list through the record screens and checks what each row and the
 * detail screen it opens show. operations() opens the record through Record.open, switches to the
 * operations tab and taps its menu entry, then hands the loaded list back. detail() taps one row,
 * follows the screen it started and waits for that screen's answer. Both tests use a fresh
 * ServerRule built from Record.data(), so each patient's rows come from the operations collection
 * filtered by patient_id.
 */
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

/** A patient's operations, opened from the operations tab of the record. */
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
        // Relies on the tab's fragment being the second one the manager holds, with its view
        // already created by the idle above.
        main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.floatingmenu_13).performClick();
        OperationListActivity operations = Record.follow(main, OperationListActivity.class);
        HistoryJobTest.list(operations, android.R.id.list);
        return operations;
    }

    /** Taps the row; the texts the detail screen it opens shows once they hold the given one. */
    static String detail(OperationListActivity operations, int row, Class<? extends Activity> screen, String shown) {
        Record.click((ListView) operations.findViewById(android.R.id.list), row);
        Activity detail = Record.follow(operations, screen);
        // The detail is filled in asynchronously, so the text is read only once it contains the
        // wanted value; reading it earlier could catch the labels without their values.
        ServerRule.await(() -> Record.text(detail.findViewById(android.R.id.content)).contains(shown));
        return Record.text(detail.findViewById(android.R.id.content));
    }

    @Test
    public void operationListAndItsFourDetails() throws Exception {
        // Row 0 of my patients is the patient with id 7 in COLLECTIONS, whose four operations
        // appear as name|create_time.
        OperationListActivity operations = operations(rule, 0);
        assertEquals("[术前诊断|2014-05-04, 手术预约|2014-05-05, 检查记录|2014-05-07, 床位预约|2014-05-08]",
                Record.rows((ListView) operations.findViewById(android.R.id.list)).toString());
        // Each row type opens its own screen: type 4 opens OperationDetailActivity, 7 the
        // appointment screen, 8 the record screen and 9 the bed screen; Record.next asserts the
        // class.
        assertEquals("术前诊断|名称|术前诊断|内容|胆囊结石|创建时间|2014-05-04", detail(operations, 0, OperationDetailActivity.class, "胆囊结石"));
        assertEquals("手术预约详情|科室|普外科|状态|已完成|手术时间|2014-05-10|更新时间|2014-05-06",
                detail(operations, 1, OperationAppiontmentDetailActivity.class, "2014-05-10"));
        assertEquals("手术记录|检查名称|CT|费用|350元|支付状态|已支付|创建时间|2014-05-07", detail(operations, 2, OperationRecordDetailActivity.class, "CT"));
        assertEquals("床位详情|科室|普外科|状态|已取消|床位类型|普通|入院日期|2014-05-09|住院天数|5天", detail(operations, 3, OperationBedDetailActivity.class, "5天"));
    }

    /** Each detail screen turns the answer's codes into words; a code it does not know shows nothing, a row of another type opens nothing. */
    @Test
    public void detailScreensNameTheirCodes() throws Exception {
        // Row 1 is the patient with id 8, whose operations leave fields out, so empty values drop
        // out of the joined text.
        OperationListActivity operations = operations(rule, 1);
        assertEquals("术后诊断|名称|术后|内容|恢复好|创建时间|05-11", detail(operations, 0, OperationDetailActivity.class, "恢复好"));
        assertEquals("手术报告|名称|报告|内容|顺利|创建时间|05-12", detail(operations, 1, OperationDetailActivity.class, "顺利"));
        // These two rows differ in schedul_type: "2" labels the time 科室时间 where "1" labels it
        // 手术时间, and status "5" adds no word after 状态.
        assertEquals("手术预约详情|科室|状态|已排班|科室时间|05-13|更新时间", detail(operations, 2, OperationAppiontmentDetailActivity.class, "05-13"));
        assertEquals("手术预约详情|科室|状态|手术时间|05-14|更新时间", detail(operations, 3, OperationAppiontmentDetailActivity.class, "05-14"));
        assertEquals("手术记录|检查名称|MR|费用|80元|支付状态|支付失败|创建时间", detail(operations, 4, OperationRecordDetailActivity.class, "MR"));
        assertEquals("床位详情|科室|状态|已暂停|床位类型|入院日期|住院天数|0天", detail(operations, 5, OperationBedDetailActivity.class, "0天"));
        // Row 6 has type "3", which no detail screen takes, so the tap must start nothing.
        Record.click((ListView) operations.findViewById(android.R.id.list), 6);
        assertNull(shadowOf(operations).getNextStartedActivity());
    }
}
