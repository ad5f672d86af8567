/*
 * Checks the rules under the address book with a sync that returns three contacts as additions and
 * also lists id 12 for deletion. One test runs SyncService twice by hand and counts
 * ContactChangeEvents on the bus to know when each run has finished. The other deletes a contact
 * through the detail screen. The server finds nothing to remove and answers not_found, and the
 * test checks that nothing local changes.
 */
package zj.health.zyyy.doctor.activitys.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.squareup.otto.Subscribe;

import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.services.SyncService;

/**
 * The rules the address book rests on: what a sync stores, for whom, and a delete the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookRulesTest {

    @Rule
    public ServerRule rule = new ServerRule(data());

    /**
     * Gives not_found a message text so the refused delete shows a readable toast the test can
     * wait for. It also adds listDel [12] beside the additions.
     */
    static JSONObject data() throws Exception {
        JSONObject data = ServerRule.data("", "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                + "\"api.contact.group.member.list.syn\":{\"kind\":\"list\",\"collection\":\"contacts\",\"key\":\"listAdd\","
                + "\"extra\":{\"time\":1700000000000,\"listDel\":[12]}},"
                + "\"api.contact.member.detail\":{\"collection\":\"members\",\"key\":\"member\"},"
                + "\"api.contact.group.member.delete\":{\"collection\":\"contacts\",\"match\":{\"list\":\"id\"}}}",
                "{\"contacts\":[{\"id\":11,\"name\":\"王芳\",\"name_letter\":\"w\"},{\"id\":12,\"name\":\"陈明\",\"name_letter\":\"c\"},"
                        + "{\"id\":13,\"name\":\"李华\",\"name_letter\":\"l\"}],"
                        + "\"members\":[{\"id\":11,\"accept_id\":99,\"name\":\"王芳\",\"phone\":\"13800000011\",\"state\":\"1\"}]}");
        data.getJSONObject("messages").put("not_found", "联系人不存在");
        return data;
    }

    public AddressBookRulesTest() throws Exception {
    }

    /**
     * Raised once per ContactChangeEvent while registered. The awaits count on one event per
     * finished sync.
     */
    int changes;

    @Subscribe
    public void changed(Events.ContactChangeEvent event) {
        changes++;
    }

    static String names(List<?> rows) {
        StringBuilder sb = new StringBuilder();
        for (Object row : rows) {
            // Joins the names with single spaces in the order queryAll returns them.
            sb.append(sb.length() > 0 ? " " : "").append(((ContactDB) row).name);
        }
        return sb.toString();
    }

    @Test
    public void syncStoresAdditionsThenDeletionsForTheLoggedInDoctorOnly() throws Exception {
        ContactJobTest.login(rule);
        Context app = RuntimeEnvironment.getApplication();
        // A row with the same id 12 under login name 1002 checks that the sync neither deletes nor
        // replaces another doctor's rows.
        ContactDB other = new ContactDB();
        other.id = 12;
        other.name = "另一位医生的联系人";
        other.login_name = "1002";
        ContactDB.add(app, other);
        BusProvider.register(this);
        try {
            // startContactSync only records the intent, so each run builds the service from it and
            // calls startCommand with start id run. Waiting for changes to reach run keeps the two
            // runs from overlapping.
            for (int run = 1; run <= 2; run++) {
                SyncService.startContactSync(app);
                Robolectric.buildService(SyncService.class, shadowOf(RuntimeEnvironment.getApplication())
                        .getNextStartedService()).create().startCommand(0, run);
                int expected = run;
                ServerRule.await(() -> changes == expected);
            }
        } finally {
            // Unregistering in finally means a failed wait cannot leave this test subscribed to
            // the bus.
            BusProvider.unregister(this);
        }
        // 12 is both added and deleted: deleted; a second sync replaces rows instead of doubling them
        assertEquals("李华 王芳", names(ContactDB.queryAll(app, "1001")));
        assertEquals("另一位医生的联系人", names(ContactDB.queryAll(app, "1002")));
        // The time from the sync's extra is kept as the contact time, and once it is set no full
        // load is needed.
        assertEquals(1700000000000L, UserUtils.getContactTime());
        assertFalse(UserUtils.isContactLoadNeeded());
    }

    @Test
    public void aDeleteTheServerRefusesKeepsTheContact() throws Exception {
        ContactFragment list = ContactJobTest.openContacts(rule);
        // After the sync only contacts 11 and 13 remain, sorted l before w. Entry 6, after the
        // five fixed entries and one contact, is therefore member 11.
        ContactDetailActivity detail = ContactJobTest.open(ContactDetailActivity.class, ContactJobTest.tapEntry(list, 6));
        ServerRule.await(() -> "13800000011".equals(detail.mobileText.getText().toString()));
        detail.findViewById(R.id.andOrdelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submin).performClick();
        ServerRule.await(() -> "联系人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        assertEquals("李华 王芳", names(ContactDB.queryAll(detail, "1001")));
        // A refused delete starts no sync.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
