/*
 * Drives the contact tab and the screens it opens against one fake-server data set. openContacts
 * is shared with AddressBookRulesTest: login resets the static database helpers, logs in and
 * records the user name, and the contact tab then waits until the sync has filled its seven rows.
 * The rows are five fixed entries followed by contacts under letter headers. The tests tap rows,
 * follow started intents into detail, search, department and duty screens, and pass results back
 * by hand with receiveResult. Server-side effects are checked in rule.server's collections, and
 * local ones in ContactDB.
 */
package zj.health.zyyy.doctor.activitys.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.db.helper.ContacOpenDataBasetHelper;
import zj.health.zyyy.doctor.db.helper.NewsOpenDataBaseHelper;
import zj.health.zyyy.doctor.services.SyncService;

/**
 * Address book: the contact tab syncs the server's contacts into the local database and lists them under
 * sticky letter headers; the letter index, filter, doctor detail (delete), doctor search (add, then the sync
 * service brings the new contact into the list), department and duty phone lists, and the hospital in-list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactJobTest {

    /**
     * The sync API returns every contact under listAdd plus a time. The add API copies the doctors
     * record whose relationId matches, then appends it to contacts, taking the id from rid. Doctor
     * and office searches filter with like on name and office.
     */
    static final String APIS = "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
            + "\"api.contact.group.member.list.syn\":{\"kind\":\"list\",\"collection\":\"contacts\",\"key\":\"listAdd\",\"extra\":{\"time\":1700000000000}},"
            + "\"api.contact.member.detail\":{\"collection\":\"members\",\"key\":\"member\"},"
            + "\"api.contact.group.member.delete\":{\"collection\":\"contacts\",\"match\":{\"list\":\"id\"}},"
            + "\"api.contact.group.member.add\":{\"collection\":\"contacts\",\"each\":{\"list\":\"id\"},\"id_field\":\"rid\","
            + "\"from\":{\"collection\":\"doctors\",\"on\":{\"id\":\"relationId\"}}},"
            + "\"api.get.zsht.doctor.new\":{\"kind\":\"list\",\"collection\":\"doctors\",\"like\":{\"name\":\"name\"}},"
            + "\"api.get.officeTel.by.name\":{\"kind\":\"list\",\"collection\":\"offices\",\"like\":{\"office_name\":\"office\"}},"
            + "\"api.get.duty.room.tel.new\":{\"kind\":\"list\",\"collection\":\"offices\"},"
            + "\"api.get.his.center.new\":{\"kind\":\"list\",\"collection\":\"offices\"}}";

    /**
     * Members hold detail records: 12 is already a contact and 23 is not. Doctors feed the search.
     * The offices differ in which numbers they carry: one has interline and outline, the other an
     * empty interline and other.
     */
    static final String DATA = "{\"contacts\":[{\"id\":11,\"name\":\"王芳\",\"dept_name\":\"内科\",\"name_letter\":\"w\"},"
            + "{\"id\":12,\"name\":\"陈明\",\"dept_name\":\"外科\",\"name_letter\":\"c\"}],"
            + "\"members\":[{\"id\":12,\"accept_id\":12,\"name\":\"陈明\",\"dept_name\":\"外科\",\"phone\":\"13800000012\","
            + "\"cornet\":\"6612\",\"job_number\":\"D012\",\"state\":\"1\"},"
            + "{\"id\":23,\"accept_id\":23,\"name\":\"张伟\",\"dept_name\":\"\",\"phone\":\"13800000023\",\"state\":\"2\"}],"
            + "\"doctors\":[{\"id\":21,\"name\":\"李华\",\"name_letter\":\"l\",\"dept_name\":\"儿科\",\"state\":\"2\",\"relationId\":91},"
            + "{\"id\":22,\"name\":\"李强\",\"state\":\"0\",\"phone\":\"13800000022\"},{\"id\":23,\"name\":\"张伟\",\"state\":\"2\"}],"
            + "\"offices\":[{\"id\":1,\"office\":\"急诊科\",\"interline\":\"8001\",\"outline\":\"0571-1001\"},"
            + "{\"id\":2,\"office\":\"放射科\",\"interline\":\"\",\"other\":\"8002\"}]}";

    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("", APIS, DATA));

    public ContactJobTest() throws Exception {
    }

    /**
     * Logs in, then opens home and its contact tab once the sync has stored all it brings: the five fixed entries
     * and the two contacts that each caller's data leaves (a sync stores its additions before its deletions).
     */
    public static ContactFragment openContacts(ServerRule rule) throws Exception {
        login(rule);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // activity_2 is the tab that shows ContactFragment. The looper is idled so the fragment
        // transaction commits before the lookup by tag.
        home.findViewById(R.id.activity_2).performClick();
        idle();
        ContactFragment list = (ContactFragment) home.getSupportFragmentManager().findFragmentByTag("ContactFragment");
        // Seven rows means the five fixed entries plus both synced contacts.
        ServerRule.await(() -> list.contacts.size() == 7);
        return list;
    }

    /** Logs in as the login screen does (both user-name stores), with fresh databases. */
    public static void login(ServerRule rule) throws Exception {
        // Reflection reaches the private static helper field of both helper classes. Setting it to
        // null makes the next access open a new database instead of the previous test's one.
        for (Class<?> type : new Class<?>[] {ContacOpenDataBasetHelper.class, NewsOpenDataBaseHelper.class}) {
            java.lang.reflect.Field helper = type.getDeclaredField("helper");
            helper.setAccessible(true);
            helper.set(null, null); // the open helpers are statics; each test has new databases
        }
        rule.login(RuntimeEnvironment.getApplication(), "1001", "123456");
        // The user name is stored as the login screen stores it, because ContactDB rows are
        // queried by login name "1001".
        UserUtils.setUserName("1001");
        HospitalConfig.init(RuntimeEnvironment.getApplication());
    }

    /** Taps one of the fixed entries above the contacts; answers the intent it starts. */
    public static Intent tapEntry(ContactFragment list, int position) {
        // The sticky-header list wraps a plain ListView, and clicks go to that inner list by
        // position. This returns the started intent, or null if the tap started none.
        list.listView.getWrappedList().performItemClick(null, position, position);
        return shadowOf(list.getActivity()).getNextStartedActivity();
    }

    public static void idle() {
        // Runs every task queued on the main looper, such as posted UI updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All text a row view shows. */
    public static String texts(View v) {
        // A TextView gives its text. A group joins its children's texts, adding a space only
        // before non-empty text, so children "a", "" and "b" give "a b". Any other view gives "".
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            sb.append(sb.length() > 0 && !t.isEmpty() ? " " : "").append(t);
        }
        return sb.toString();
    }

    public static String rows(Adapter adapter, ViewGroup parent) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no view to reuse, and rows are joined with " | ".
            sb.append(i > 0 ? " | " : "").append(texts(adapter.getView(i, null, parent)));
        }
        return sb.toString();
    }

    /** On screen with a height. */
    public static boolean shown(View v) {
        return v.isShown() && v.getHeight() > 0;
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void addressBookListsSyncedContactsAndDeletesOne() throws Exception {
        ContactFragment list = openContacts(rule);
        for (View v : new View[] {list.listView, list.letterListView, list.searchInput, list.headerLeftButton, list.headerRightButton}) {
            assertTrue(v.isShown() && v.getHeight() > 0);
        }
        // The fixed entries come first, then the contacts sorted by name_letter, c before w.
        assertEquals("通知名单 | 群组 | 医生 | 科室 | 值班室电话 | 陈明 外科 | 王芳 内科",
                rows(list.contactAdapter, list.listView));
        assertEquals("C", texts(list.contactAdapter.getHeaderView(5, null, list.listView)));
        assertEquals("W", texts(list.contactAdapter.getHeaderView(6, null, list.listView)));
        // The hint counts the stored contacts: 2 here.
        assertEquals("搜索2位联系人", list.searchInput.getHint().toString());
        assertEquals(2, ContactDB.queryAll(list.getActivity(), "1001").size());

        // the letter index jumps to the first contact under W
        View letters = list.letterListView;
        // The touch lands at 23.5/27 of the index's height; for an index 270 px tall that is 235
        // px.
        float w = letters.getHeight() * 23.5f / 27;
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, w, 0));
        idle();
        // (scrolled as far as the rows allow towards row 6)
        assertTrue(list.listView.getFirstVisiblePosition() > 0 && list.listView.getLastVisiblePosition() >= 6);

        // Position 5 is the first contact, id 12. Its detail fills the phone from the member API
        // after it starts.
        list.listView.getWrappedList().performItemClick(null, 5, 5);
        Intent intent = shadowOf(list.getActivity()).getNextStartedActivity();
        ContactDetailActivity detail = open(ContactDetailActivity.class, intent);
        assertEquals("陈明", detail.nameText.getText().toString());
        ServerRule.await(() -> "13800000012".equals(detail.mobileText.getText().toString()));
        // The department, short number (cornet) and job number come from member 12.
        assertEquals("外科 6612 D012", detail.deptText.getText() + " " + detail.telText.getText() + " " + detail.loginText.getText());
        for (int id : new int[] {R.id.lcall, R.id.scall, R.id.ltel, R.id.stel, R.id.send, R.id.andOrdelete, R.id.back}) {
            assertTrue(shown(detail.findViewById(id)));
        }
        // lcall dials the mobile. scall does not dial but shows a toast.
        detail.findViewById(R.id.lcall).performClick();
        assertEquals("tel:13800000012", shadowOf(detail).getNextStartedActivity().getData().toString());
        detail.findViewById(R.id.scall).performClick();
        assertEquals("请联系值班人员", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.send).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        // The regex strips the package from the class name. The target is the contact id as a
        // long.
        assertEquals("NewsInstantMessagingTalkActivity 12 陈明", chat.getComponent().getShortClassName().replaceAll(".*\\.", "")
                + " " + chat.getLongExtra("target", 0) + " " + chat.getStringExtra("name"));

        // Confirming in the dialog removes id 12 on the server and locally, finishes the detail
        // with result 1002 and starts a sync.
        detail.findViewById(R.id.andOrdelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submin).performClick();
        ServerRule.await(detail::isFinishing);
        assertEquals(1002, shadowOf(detail).getResultCode());
        assertEquals("[{\"id\":11,\"name\":\"王芳\",\"dept_name\":\"内科\",\"name_letter\":\"w\"}]",
                rule.server.collection("contacts").toString());
        assertEquals(1, ContactDB.queryAll(detail, "1001").size());
        assertEquals(SyncService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Result 1002 goes back to the tab's activity with the detail's intent, and the tab then
        // reloads the list without the deleted contact.
        shadowOf(list.getActivity()).receiveResult(intent, 1002, null);
        assertEquals("通知名单 | 群组 | 医生 | 科室 | 值班室电话 | 王芳 内科", rows(list.contactAdapter, list.listView));

        // typing filters the names; the letter index hides and a row then opens the detail directly
        list.searchInput.setText("王");
        // Filtering runs after the text changes, so the test waits for the single match.
        ServerRule.await(() -> list.contactAdapter.getCount() == 1);
        assertEquals("王芳 内科", rows(list.contactAdapter, list.listView));
        // The letter index is hidden while a filter is active, and row 0 is then the contact
        // itself rather than a fixed entry.
        assertEquals(View.GONE, list.letterListView.getVisibility());
        list.listView.getWrappedList().performItemClick(null, 0, 0);
        assertEquals("王芳", ((ContactDB) shadowOf(list.getActivity()).getNextStartedActivity()
                .getParcelableExtra("contact")).name);
    }

    @Test
    public void doctorSearchAddsAContactThatTheSyncBringsIntoTheList() throws Exception {
        ContactFragment list = openContacts(rule);
        // header_right_small opens the doctor search. Its first list, with no name given, holds
        // all three doctors.
        list.getView().findViewById(R.id.header_right_small).performClick();
        ContactDeptDoctorSearchActivity search = open(ContactDeptDoctorSearchActivity.class,
                shadowOf(list.getActivity()).getNextStartedActivity());
        ContactUserSearchFragment results = (ContactUserSearchFragment) search.getSupportFragmentManager()
                .findFragmentById(R.id.contact_container);
        ListView lv = results.getListView();
        ServerRule.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);

        ((TextView) search.findViewById(R.id.input_2)).setText("李");
        search.findViewById(R.id.search_2).performClick();
        ServerRule.await(() -> lv.getAdapter().getCount() == 2);
        View li = lv.getAdapter().getView(0, null, lv);
        assertEquals("李华 | 李强", rows(lv.getAdapter(), lv));
        assertTrue(li.findViewById(R.id.button).isEnabled());

        // Adding doctor 21 appends it to the server's contacts after 11 and 12, and the row's
        // button is disabled once the add succeeds.
        li.findViewById(R.id.button).performClick();
        ServerRule.await(() -> !lv.getAdapter().getView(0, null, lv).findViewById(R.id.button).isEnabled());
        assertEquals("李华", rule.server.collection("contacts").getJSONObject(2).getString("name"));

        // The add started a sync service. Running it stores the new contact, so the tab grows to
        // eight rows with an L header.
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1);
        ServerRule.await(() -> list.contactAdapter.getCount() == 8);
        assertEquals("通知名单 | 群组 | 医生 | 科室 | 值班室电话 | 陈明 外科 | 李华 儿科 | 王芳 内科",
                rows(list.contactAdapter, list.listView));
        assertEquals("L", texts(list.contactAdapter.getHeaderView(6, null, list.listView)));

        // an empty search lists everyone again; a doctor's row opens the detail by id
        ((TextView) search.findViewById(R.id.input_2)).setText("张");
        search.findViewById(R.id.search_2).performClick();
        ServerRule.await(() -> lv.getAdapter().getCount() == 1);
        // The search row starts the detail with the doctor's id, and the name and phone then come
        // from member 23.
        lv.performItemClick(null, 0, 0);
        Intent intent = shadowOf(search).getNextStartedActivity();
        ContactDetailActivity detail = open(ContactDetailActivity.class, intent);
        ServerRule.await(() -> "张伟".equals(detail.nameText.getText().toString()));
        // An empty dept_name is shown as a placeholder text.
        assertEquals("13800000023 未设置科室", detail.mobileText.getText() + " " + detail.deptText.getText());
        assertEquals(View.GONE, detail.sendButton.getVisibility());
        // not yet a contact: the same button adds; the search row then shows the doctor as added
        detail.deleteButton.performClick();
        ServerRule.await(detail::isFinishing);
        assertEquals(23, rule.server.collection("contacts").getJSONObject(3).getInt("id"));
        // Passing the detail's result back to the search marks the doctor's row as added and
        // disables its button.
        shadowOf(search).receiveResult(intent, shadowOf(detail).getResultCode(), null);
        assertFalse(lv.getAdapter().getView(0, null, lv).findViewById(R.id.button).isEnabled());
        assertEquals("已添加", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.button)).getText().toString());
    }

    @Test
    public void departmentAndDutyPhoneLists() throws Exception {
        ContactFragment list = openContacts(rule);
        // Position 3 is the department entry, whose list shows both offices.
        list.listView.getWrappedList().performItemClick(null, 3, 3);
        ContactDeptSearchActivity depts = open(ContactDeptSearchActivity.class,
                shadowOf(list.getActivity()).getNextStartedActivity());
        ServerRule.await(() -> depts.listView.getAdapter() != null && depts.listView.getAdapter().getCount() == 2);
        assertEquals("急诊科 放射科", texts(depts.listView.getAdapter().getView(0, null, depts.listView)).split(" ")[0]
                + " " + texts(depts.listView.getAdapter().getView(1, null, depts.listView)).split(" ")[0]);
        ((TextView) depts.findViewById(R.id.input_2)).setText("放射");
        depts.findViewById(R.id.search_2).performClick();
        ServerRule.await(() -> depts.listView.getAdapter().getCount() == 1);
        View row = depts.listView.getAdapter().getView(0, null, depts.listView);
        // Its interline is empty and other holds 8002, so the o button dials 8002.
        row.findViewById(R.id.o).performClick();
        assertEquals("tel:8002", shadowOf(depts).getNextStartedActivity().getData().toString());

        // Position 4 opens the duty phone list.
        list.listView.getWrappedList().performItemClick(null, 4, 4);
        ContactDutyListActivity duty = open(ContactDutyListActivity.class,
                shadowOf(list.getActivity()).getNextStartedActivity());
        ServerRule.await(() -> duty.listView.getAdapter() != null && duty.listView.getAdapter().getCount() == 2);
        ((TextView) duty.findViewById(R.id.input_2)).setText("急诊");
        ServerRule.await(() -> duty.listView.getAdapter().getCount() == 1);
        View dutyRow = duty.listView.getAdapter().getView(0, null, duty.listView);
        assertEquals("拨打 拨打内线", ((TextView) dutyRow.findViewById(R.id.o)).getText() + " " + ((TextView) dutyRow.findViewById(R.id.i)).getText());
        dutyRow.findViewById(R.id.o).performClick();
        // For the emergency office the o button dials its outline number.
        assertEquals("tel:0571-1001", shadowOf(duty).getNextStartedActivity().getData().toString());
    }

    /** Nothing in the app opens the hospital in-list; it takes no extras. */
    @Test
    public void hospitalInListFiltersByOfficeAndCallsFromARow() throws Exception {
        // Only login is needed: this screen is built directly from an intent with no extras.
        login(rule);
        ContactHospitalInListActivity in = open(ContactHospitalInListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactHospitalInListActivity.class));
        ServerRule.await(() -> in.listView.getAdapter() != null && in.listView.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, in.listView.getVisibility());
        assertEquals("急诊科 拨打 保存到手机 | 放射科 拨打 保存到手机", rows(in.listView.getAdapter(), in.listView));
        ((TextView) in.findViewById(R.id.input_2)).setText("放射");
        ServerRule.await(() -> in.listView.getAdapter().getCount() == 1);
        View row = in.listView.getAdapter().getView(0, null, in.listView);
        row.performClick();
        row.findViewById(R.id.o).performClick();
        assertEquals("tel:8002", shadowOf(in).getNextStartedActivity().getData().toString());
        // The store button starts an activity that carries the office name as an extra.
        row.findViewById(R.id.store).performClick();
        assertEquals("放射科", shadowOf(in).getNextStartedActivity().getStringExtra("name"));
        // within the hour a second opening lists the cached answer at once
        rule.server.collection("offices").remove(0);
        // The reopened screen's adapter is read right after setup, with no wait, while the server
        // now holds one office. Both rows must therefore come from the cached answer.
        assertEquals(2, open(ContactHospitalInListActivity.class, in.getIntent()).listView.getAdapter().getCount());
    }
}
