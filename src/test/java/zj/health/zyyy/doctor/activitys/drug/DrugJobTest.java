/*
 * Drives the drug lookup end to end under Robolectric against the fake server that the ServerRule
 * below seeds with a route table and named collections. Each test logs in and opens the lookup
 * from a row of the doctor's user fragment. It then follows every screen change by taking the
 * intent the current activity started and building the next activity from it. List contents are
 * polled with ServerRule.await, because server answers arrive asynchronously. The static helpers
 * are public, and rows() flattens each list row into one slash-joined string so that assertions
 * compare plain text.
 */
package zj.health.zyyy.doctor.activitys.drug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.categorySpirit.CatagorySpiritActivity;
import zj.health.zyyy.doctor.activitys.user.UserFragment;
import zj.health.zyyy.doctor.model.ListItemIcoCategoryModel;

/**
 * The drug lookup as a logged-in doctor runs it from the "me" screen: classes to a drug's detail, search by
 * name, the rescue list filtered as typed, and the seventh hospital's own drug tree and detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugJobTest {

    /**
     * Builds 21 first-level class records, joined with commas before every record but the first.
     * For i=1 it yields {"id":1,"name":"类别1","relation_id":101}, so class 1 pairs with the
     * second-level seeds that carry relation_id 101. Twenty-one is one more than the first page of
     * 20 the paging test expects, so the last class shows only after scrolling.
     */
    private static String firstClasses() {
        StringBuilder s = new StringBuilder();
        for (int i = 1; i <= 21; i++) {
            s.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"类别").append(i)
                    .append("\",\"relation_id\":").append(100 + i).append("}");
        }
        return s.toString();
    }

    /**
     * Second-level lists are matched on class_id and relation_id and answer with flag 0, which
     * makes their rows lead to a detail. Search is keyed on name through the like entry. The h7
     * collection feeds both the seventh hospital's tree, matched on pid under key arr, and its
     * detail, matched classId to id under key model.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("",
            "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},\"api.drug.first.list\":{\"kind\":\"list\",\"collection\":\"first\"},"
                    + "\"api.drug.second.list\":{\"kind\":\"list\",\"collection\":\"second\","
                    + "\"match\":{\"class_id\":\"class_id\",\"relation_id\":\"relation_id\"},\"extra\":{\"flag\":0}},"
                    + "\"api.drug.detail\":{\"kind\":\"detail\",\"collection\":\"drugs\",\"key\":\"drug\"},"
                    + "\"api.drug.search\":{\"kind\":\"list\",\"collection\":\"drugs\",\"like\":{\"keyword\":\"name\"}},"
                    + "\"api.hzpt.shiqi.drugClass\":{\"kind\":\"list\",\"collection\":\"h7\",\"match\":{\"pid\":\"pid\"},"
                    + "\"key\":\"arr\"},"
                    + "\"api.hzpt.shiqi.drug\":{\"kind\":\"detail\",\"collection\":\"h7\",\"match\":{\"classId\":\"id\"},"
                    + "\"key\":\"model\"}}",
            "{\"first\":[" + firstClasses() + "],"
                    + "\"second\":[{\"id\":11,\"name\":\"阿莫西林胶囊\",\"class_id\":1,\"relation_id\":101},"
                    + "{\"id\":12,\"name\":\"头孢呋辛酯片\",\"class_id\":1,\"relation_id\":101},"
                    + "{\"id\":13,\"name\":\"氨氯地平片\",\"class_id\":2,\"relation_id\":102}],"
                    + "\"drugs\":[{\"id\":11,\"name\":\"阿莫西林胶囊\",\"common_name\":\"阿莫西林\","
                    + "\"forensic_classification\":\"处方药\",\"component\":\"阿莫西林三水合物\",\"dosage\":\"口服，一次0.5g\","
                    + "\"indication\":\"<b>敏感菌</b>所致感染\",\"contraindications\":\"青霉素过敏者禁用\","
                    + "\"adverse_reactions\":\"恶心、皮疹\",\"precautions\":\"用前皮试\"},"
                    + "{\"id\":12,\"name\":\"头孢呋辛酯片\"},{\"id\":14,\"name\":\"氨苄西林钠\"}],"
                    + "\"h7\":[{\"id\":5,\"pid\":0,\"name\":\"抗精神病药\",\"isNext\":1},"
                    + "{\"id\":6,\"pid\":0,\"name\":\"抗抑郁药\",\"isNext\":1},"
                    + "{\"id\":51,\"pid\":5,\"name\":\"氯氮平片\",\"isNext\":0,\"alias\":\"氯扎平\",\"drugUse\":\"口服\","
                    + "\"content\":\"25mg/片\",\"badEffect\":\"嗜睡\",\"notes\":\"查血常规\",\"standard\":\"25mg*100\"}]}"));

    public DrugJobTest() throws Exception {
    }

    /** Opens the doctor's "me" screen and taps the row with this id; returns the intent it starts. */
    public static Intent userRow(int rowId) {
        // Called on every use. The seventh-hospital test saves a hospital before it gets here and
        // still sees three menu rows, so this call keeps a hospital that was already saved.
        HospitalConfig.init(org.robolectric.RuntimeEnvironment.getApplication());
        // A bare FragmentActivity hosts UserFragment, so the row is tested without any of the
        // app's own screens around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserFragment()).commitNow();
        // commitNow attaches the fragment synchronously, and idling the main looper then runs work
        // the fragment posted, so its rows are laid out before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick fires even on a hidden or zero-height view, so without this check a test
        // could pass through a row no user could reach.
        assertTrue(host.findViewById(rowId).isShown() && host.findViewById(rowId).getHeight() > 0);
        host.findViewById(rowId).performClick();
        // Returns null when the click started nothing; start() then fails on getComponent.
        return shadowOf(host).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Checking the target class first makes a navigation to the wrong screen fail here rather
        // than later on a missing view.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent next(Activity activity) {
        // Idles first so that clicks which post their startActivity have run.
        // getNextStartedActivity consumes the intent, so each started screen is returned once.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What each row of the list shows, its text views joined by "/". */
    public static List<String> rows(ListView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getItemAtPosition(i) != null) {
                shown.add(texts(list.getAdapter().getView(i, null, list)));
            }
        }
        return shown;
    }

    /**
     * Walks depth first: a TextView gives its text, a ViewGroup joins its children's non-empty
     * texts, and any other view gives "". For children "A", "" and "B" the separator is added only
     * before a non-empty text that follows one, giving "A/B".
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            s.append(s.length() > 0 && !t.isEmpty() ? "/" : "").append(t);
        }
        return s.toString();
    }

    public static ListView awaitRows(Activity activity, int count) {
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Waits for an exact count, so too many rows keeps it waiting just as too few does.
        ServerRule.await(() -> rows(list).size() == count);
        return list;
    }

    public static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    private DrugCategoryList lookup() throws Exception {
        // Logs in as doctor 1001, then opens the lookup through the user screen's layout_count
        // row, as a doctor would.
        rule.login(org.robolectric.RuntimeEnvironment.getApplication(), "1001", "123456");
        return start(DrugCategoryList.class, userRow(R.id.layout_count));
    }

    @Test
    public void classesPageAndLeadToADrugsDetail() throws Exception {
        DrugCategoryList lookup = lookup();
        ListView menu = (ListView) lookup.findViewById(R.id.listview);
        // With no hospital saved the menu has two entries; the seventh-hospital test shows a
        // third.
        assertEquals(List.of("西药", "抢救药品"), rows(menu));
        menu.performItemClick(null, 0, 0);
        DrugFirstClassListActivity first = start(DrugFirstClassListActivity.class, next(lookup));

        // Only the first page of 20 has loaded; the 21st class comes with the next page.
        ListView classes = awaitRows(first, 20);
        assertEquals("类别1", rows(classes).get(0));
        // Selecting the last loaded row, idling, and then selecting past it drives the list to its
        // end so the next page is requested. The 21st class must then follow the first 20.
        classes.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        classes.setSelection(20);
        ServerRule.await(() -> rows(classes).size() == 21);
        assertEquals("类别21", rows(classes).get(20));

        classes.performItemClick(null, 0, 0);
        DrugNextClassListActivity second = start(DrugNextClassListActivity.class, next(first));
        assertEquals("类别1", title(second));
        // Class 1 with relation 101 matches the two seeded drugs id 11 and 12; drug 13 belongs to
        // class 2.
        ListView drugs = awaitRows(second, 2);
        assertEquals(List.of("阿莫西林胶囊", "头孢呋辛酯片"), rows(drugs));

        drugs.performItemClick(null, 0, 0);
        DrugDetailActivity detail = start(DrugDetailActivity.class, next(second));
        assertEquals("阿莫西林胶囊", title(detail));
        // The detail shows eight label/value pairs as 16 rows, and the indication's HTML tags are
        // rendered away rather than shown.
        ListView sections = awaitRows(detail, 16);
        assertEquals(List.of("通用名称", "阿莫西林", "药品分类", "处方药", "成分", "阿莫西林三水合物", "用法用量", "口服，一次0.5g",
                "适应症", "敏感菌所致感染", "禁忌", "青霉素过敏者禁用", "不良反应", "恶心、皮疹", "注意事项", "用前皮试"),
                rows(sections));
    }

    /** A class level the server marks as not the last (flag other than 0) opens the next level, not a detail. */
    @Test
    public void aClassThatIsNotTheLastLevelOpensTheNextLevel() throws Exception {
        lookup();
        // The intent is built by hand with the extras the second-level screen reads, so this test
        // does not depend on the class list.
        Intent intent = new Intent().setClassName("zj.health.zyyy.doctor", DrugNextClassListActivity.class.getName())
                .putExtra("id", 1L).putExtra("relationId", 101L).putExtra("name", "类别1");
        DrugNextClassListActivity second = start(DrugNextClassListActivity.class, intent);
        ListView drugs = awaitRows(second, 2);
        ((DrugNextClassListFragment) second.getSupportFragmentManager().findFragmentById(R.id.container)).setFlag(1);
        // Position 1 is drug 12. The deeper level takes its id and name and keeps the parent's
        // relationId 101.
        drugs.performItemClick(null, 1, 1);
        Intent deeper = next(second);
        assertEquals(DrugNextClassListActivity.class.getName(), deeper.getComponent().getClassName());
        assertEquals(12L, deeper.getLongExtra("id", 0));
        assertEquals(101L, deeper.getLongExtra("relationId", 0));
        assertEquals("头孢呋辛酯片", deeper.getStringExtra("name"));
    }

    @Test
    public void searchByName() throws Exception {
        DrugCategoryList lookup = lookup();
        TextView input = (TextView) lookup.findViewById(R.id.input_2);
        View search = lookup.findViewById(R.id.search_2);
        // The search button stays disabled while the input is empty.
        assertFalse(search.isEnabled());
        // Spaces alone enable the button, yet the click is refused with a toast, so the enabled
        // check and the search disagree on blank input.
        input.setText("  ");
        assertTrue(search.isEnabled());
        search.performClick();
        assertEquals("请输入药品名称", ShadowToast.getTextOfLatestToast());

        // "西林" matches drugs 11 and 14 by name, but not drug 12.
        input.setText("西林");
        search.performClick();
        DrugSearchListActivity found = start(DrugSearchListActivity.class, next(lookup));
        assertEquals("西林", ((TextView) found.findViewById(R.id.input_2)).getText().toString());
        ListView hits = awaitRows(found, 2);
        assertEquals(List.of("阿莫西林胶囊", "氨苄西林钠"), rows(hits));

        ((TextView) found.findViewById(R.id.input_2)).setText("头孢");
        found.findViewById(R.id.search_2).performClick();
        awaitRows(found, 1);
        assertEquals(List.of("头孢呋辛酯片"), rows(hits));
        hits.performItemClick(null, 0, 0);
        Intent detail = next(found);
        assertEquals(DrugDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12L, detail.getLongExtra("id", 0));

        ((TextView) found.findViewById(R.id.input_2)).setText("布洛芬");
        found.findViewById(R.id.search_2).performClick();
        TextView empty = (TextView) found.findViewById(android.R.id.empty);
        ServerRule.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("没有找到相关药品", empty.getText().toString());
    }

    @Test
    public void rescueListFiltersAsTyped() throws Exception {
        DrugCategoryList lookup = lookup();
        ((ListView) lookup.findViewById(R.id.listview)).performItemClick(null, 1, 1);
        DrugRescueList rescue = start(DrugRescueList.class, next(lookup));
        assertEquals("抢救药品", title(rescue));
        ListView list = (ListView) rescue.findViewById(R.id.listview);
        // Counted at once without awaiting; the table has no rescue route, so these 29 rows come
        // without any server call.
        assertEquals(29, rows(list).size());

        ((TextView) rescue.findViewById(R.id.input_2)).setText("硝酸");
        ServerRule.await(() -> rows(list).size() == 2);
        assertEquals(List.of("硝酸甘油", "硝酸异山梨酯"), rows(list));
        list.performItemClick(null, 1, 1);
        Intent detail = next(rescue);
        assertEquals(DrugDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id comes from the rescue list and is absent from the server's drugs collection,
        // which the next step relies on.
        assertEquals(89224L, detail.getLongExtra("id", 0));
        assertEquals("硝酸异山梨酯", detail.getStringExtra("name"));

        // a drug the server does not know: its answer is shown and the detail stays empty
        DrugDetailActivity unknown = start(DrugDetailActivity.class, detail);
        TextView empty = (TextView) unknown.findViewById(android.R.id.empty);
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("not_found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void seventhHospitalsDrugTreeAndDetail() throws Exception {
        HospitalConfig.init(org.robolectric.RuntimeEnvironment.getApplication());
        // Saving a hospital of type 644 before logging in gives the lookup menu a third entry,
        // which leads to this hospital's own drug tree.
        ListItemIcoCategoryModel hospital = new ListItemIcoCategoryModel("市第七人民医院");
        hospital.type = 644;
        HospitalConfig.save(hospital);
        DrugCategoryList lookup = lookup();
        ListView menu = (ListView) lookup.findViewById(R.id.listview);
        assertEquals(3, rows(menu).size());
        menu.performItemClick(null, 2, 2);
        CatagorySpiritActivity tree = start(CatagorySpiritActivity.class, next(lookup));
        assertEquals("药品分类", title(tree));
        ListView list = awaitRows(tree, 2);
        assertEquals(List.of("抗精神病药", "抗抑郁药"), rows(list));
        // A class with isNext 1 loads its children into the same list instead of opening a screen,
        // so the list drops from two rows to one.
        list.performItemClick(null, 0, 0);
        ServerRule.await(() -> rows(list).size() == 1);
        assertEquals(List.of("氯氮平片"), rows(list));

        // The leaf has isNext 0, so clicking it opens the detail screen instead of another level.
        list.performItemClick(null, 0, 0);
        Hospital7DrugDetail detail = start(Hospital7DrugDetail.class, next(tree));
        assertEquals("氯氮平片", title(detail));
        ServerRule.await(() -> detail.firstText.getText().length() > 0);
        assertEquals(List.of("氯氮平片", "氯扎平", "口服", "25mg/片", "嗜睡", "查血常规", "25mg*100"),
                List.of(detail.firstText.getText().toString(), detail.secondText.getText().toString(),
                        detail.thirdText.getText().toString(), detail.fourthText.getText().toString(),
                        detail.fifthText.getText().toString(), detail.sixthText.getText().toString(),
                        detail.seventhText.getText().toString()));
        // they stand on the screen in the order they are filled, first (name) on top
        TextView[] texts = {detail.firstText, detail.secondText, detail.thirdText, detail.fourthText,
                detail.fifthText, detail.sixthText, detail.seventhText};
        // Each field must be visible and lie strictly lower than the one before, which checks the
        // layout order and not just the values.
        for (int i = 1; i < texts.length; i++) {
            assertTrue(texts[i].isShown() && texts[i - 1].getTop() < texts[i].getTop());
        }
    }
}
