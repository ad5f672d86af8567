/*
 * Walks the psychiatric class browser against the ServerRule fake server. One "classes" collection
 * serves both APIs: the list API filters it by pid, and the detail API finds a record by its id.
 * The test selects a hospital, logs in and starts the class list from the user row. It then taps a
 * parent, which reloads the same list with its children, and then a leaf, which opens the detail
 * screen. Last, it checks that the detail screen's web view gets the stored content.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.drug.DrugJobTest;
import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

/**
 * At the seventh hospital the doctor's "me" screen opens the psychiatric classes from the server; a class
 * with children opens them in place, a leaf opens its criteria.
 */
@RunWith(RobolectricTestRunner.class)
public class CatagorySpiritJobTest {

    /**
     * The list API matches the request's pid to each record's pid, so pid 0 gives the two top
     * classes and pid 1 gives only id 11. The detail API matches classId to id. A record's isNext
     * decides whether a tap reloads the list or opens the criteria.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("",
            "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                    + "\"api.hzpt.shiqi.psychiatricClass\":{\"kind\":\"list\",\"collection\":\"classes\","
                    + "\"match\":{\"pid\":\"pid\"},\"key\":\"arr\"},"
                    + "\"api.hzpt.shiqi.psychiatricDiscriminantCriteria\":{\"kind\":\"detail\",\"collection\":\"classes\","
                    + "\"match\":{\"classId\":\"id\"},\"key\":\"model\"}}",
            "{\"classes\":[{\"id\":1,\"pid\":0,\"name\":\"心境障碍\",\"isNext\":1},"
                    + "{\"id\":2,\"pid\":0,\"name\":\"精神分裂症\",\"isNext\":0,\"content\":\"<p>病程至少一个月</p>\"},"
                    + "{\"id\":11,\"pid\":1,\"name\":\"抑郁发作\",\"isNext\":0,\"content\":\"<p>心境低落至少两周</p>\"}]}"));

    public CatagorySpiritJobTest() throws Exception {
    }

    @Test
    public void classesToCriteria() throws Exception {
        // The hospital config is initialised and saved before login and before any activity is
        // built, so the screens see this hospital from their start.
        HospitalConfig.init(RuntimeEnvironment.getApplication());
        ListItemIcoCategoryModel hospital = new ListItemIcoCategoryModel("市第七人民医院");
        hospital.type = 644;
        HospitalConfig.save(hospital);
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");

        CatagorySpiritActivity classes = DrugJobTest.start(CatagorySpiritActivity.class, DrugJobTest.userRow(R.id.layout));
        assertEquals("精神类药品", DrugJobTest.title(classes));
        ListView list = DrugJobTest.awaitRows(classes, 2);
        assertEquals(List.of("心境障碍", "精神分裂症"), DrugJobTest.rows(list));

        // Row 0 has isNext 1, so the tap reloads the list with its children instead of starting an
        // activity. The await polls until the single child row is there.
        list.performItemClick(null, 0, 0);
        ServerRule.await(() -> DrugJobTest.rows(list).size() == 1);
        assertEquals(List.of("抑郁发作"), DrugJobTest.rows(list));
        // The progress bar shown for the reload must be hidden again once the child rows arrive.
        assertEquals(View.GONE, classes.progressBar.getVisibility());

        // Row 0 is now the leaf with isNext 0, so this tap starts the detail activity.
        // DrugJobTest.next takes the intent it started.
        list.performItemClick(null, 0, 0);
        CatagorySpiritDetailActivity detail = DrugJobTest.start(CatagorySpiritDetailActivity.class, DrugJobTest.next(classes));
        assertEquals("抑郁发作", detail.titleView.getText().toString());
        // The criteria arrive from the detail API after the activity starts, so the test waits for
        // the web view's first load before reading it.
        ServerRule.await(() -> shadowOf(detail.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>心境低落至少两周</p>", shadowOf(detail.webView).getLastLoadDataWithBaseURL().data);
    }
}
