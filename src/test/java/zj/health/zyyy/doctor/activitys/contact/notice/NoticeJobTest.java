/*
 * Exercises the notice-list screens under Robolectric against a ServerRule backend seeded with two
 * contacts, one list and one member. The test covers creating lists (with a too-long name
 * rejected), renaming, adding and removing members, sending a message and an SMS, and deleting a
 * list. Along the way it reloads the lists screen and checks each row's name and count. Dialog
 * input goes through `confirm`, which always acts on the latest dialog. Results from the add and
 * remove screens are handed back to the member screen by hand with `receiveResult`, because no
 * real activity stack delivers them. Server collections are read by index, so the step order
 * matters.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.contact.ContactJobTest.open;
import static zj.health.zyyy.doctor.activitys.contact.ContactJobTest.rows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.contact.ContactJobTest;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;

/**
 * Notice lists: listed, created (name rule), renamed, members added and removed, a message and an SMS sent
 * to the members, the list deleted; the lists screen follows the count and name.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobTest {

    /**
     * The `members` records are matched by `group_id`. Both send endpoints store into `sent`,
     * mapping either `list` or `receiver_model` to `to`, so one collection records both message
     * and SMS.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("", "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
            + "\"api.contact.group.member.list.syn\":{\"kind\":\"list\",\"collection\":\"contacts\",\"key\":\"listAdd\"},"
            + "\"api.contact.group.list\":{\"kind\":\"list\",\"collection\":\"lists\"},"
            + "\"api.contact.group.add\":{\"collection\":\"lists\",\"fields\":{\"name\":\"name\"}},"
            + "\"api.contact.group.edit\":{\"collection\":\"lists\",\"fields\":{\"name\":\"name\"}},"
            + "\"api.contact.group.delete\":{\"collection\":\"lists\"},"
            + "\"api.contact.group.member.list\":{\"kind\":\"list\",\"collection\":\"members\",\"match\":{\"group_id\":\"group_id\"}},"
            + "\"api.contact.ungroup.member.list\":{\"kind\":\"list\",\"collection\":\"contacts\"},"
            + "\"api.contact.group.member.group\":{\"kind\":\"add\",\"collection\":\"members\",\"each\":{\"list\":\"id\"},\"id_field\":\"rid\","
            + "\"fields\":{\"group_id\":\"group_id\"},\"from\":{\"collection\":\"contacts\",\"on\":{\"id\":\"id\"}}},"
            + "\"api.contact.group.member.remove\":{\"collection\":\"members\",\"match\":{\"list\":\"id\",\"group_id\":\"group_id\"}},"
            + "\"api.contact.group.send\":{\"collection\":\"sent\",\"fields\":{\"list\":\"to\",\"content\":\"content\"}},"
            + "\"api.msg.send.msg.more.user\":{\"collection\":\"sent\",\"fields\":{\"receiver_model\":\"to\",\"content\":\"content\"}}}",
            "{\"contacts\":[{\"id\":11,\"user_id\":101,\"name\":\"王芳\",\"dept_name\":\"内科\",\"user_phone\":\"13800000011\"},"
                    + "{\"id\":12,\"user_id\":102,\"name\":\"陈明\",\"dept_name\":\"外科\",\"user_phone\":\"13800000012\"}],"
                    + "\"lists\":[{\"id\":3,\"name\":\"科室通知\",\"count\":1}],"
                    + "\"members\":[{\"group_id\":3,\"id\":11,\"user_id\":101,\"name\":\"王芳\",\"dept_name\":\"内科\",\"user_phone\":\"13800000011\"}]}"));

    public NoticeJobTest() throws Exception {
    }

    static Intent next(Activity activity) {
        // This takes the queued intent and removes it, so each intent is read once.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Adapter base(ListView list) {
        // Positions and counts are read from the base adapter, skipping header and footer rows.
        return ((HeaderFooterListAdapter) list.getAdapter()).getBaseAdapter();
    }

    /** Types into the dialog on top and confirms it. */
    static void confirm(String text) {
        // `getLatestDialog` is the most recently shown dialog, so each call fills whichever dialog
        // the last click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.input_3)).setText(text);
        dialog.findViewById(R.id.submin).performClick();
    }

    static String names(ListView list) {
        // The regex removes the last space-separated field before each ` |` or the end. For
        // example, `王芳 X | 陈明 Y` becomes `王芳 | 陈明`, leaving only the names.
        return rows(list.getAdapter(), list).replaceAll(" [^ |]+( \\||$)", "$1");
    }

    @Test
    public void noticeListsAndTheirMembers() throws Exception {
        // Entry index 0 of the contacts screen leads to the notice lists.
        ActivityController<NoticeListActivity> listController = Robolectric.buildActivity(NoticeListActivity.class,
                ContactJobTest.tapEntry(ContactJobTest.openContacts(rule), 0)).setup();
        NoticeListActivity lists = listController.get();
        ServerRule.await(() -> lists.listView.getAdapter() != null && base(lists.listView).getCount() == 1);
        assertEquals("科室通知 1", rows(base(lists.listView), lists.listView));

        assertTrue(ContactJobTest.shown(lists.createButton) && ContactJobTest.shown(lists.listView));
        lists.createButton.performClick();
        // The name has fifteen characters, one over the limit the toast states, so no list is
        // created.
        confirm("一二三四五六七八九十一二三四五");
        assertEquals("名称须为1至14个字", ShadowToast.getTextOfLatestToast());
        confirm("夜班");
        ServerRule.await(() -> base(lists.listView).getCount() == 2);
        // The new list shows a count of 0.
        assertEquals("科室通知 1 | 夜班 0", rows(base(lists.listView), lists.listView));

        lists.listView.performItemClick(null, 0, 0);
        ActivityController<NoticeListUserActivity> userController =
                Robolectric.buildActivity(NoticeListUserActivity.class, next(lists)).setup();
        NoticeListUserActivity users = userController.get();
        ServerRule.await(() -> users.userListView.getAdapter() != null && users.userListView.getAdapter().getCount() == 1);
        // The member screen's title is the tapped list's name.
        assertEquals("科室通知", ((TextView) users.findViewById(R.id.title)).getText().toString());
        assertEquals("王芳", names(users.userListView));
        View more = users.findViewById(R.id.header_right_small);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // The header's right button opens the operation panel.
        assertEquals(View.VISIBLE, users.operationView.getVisibility());
        // Idling runs layout so the panel entries have heights before they are checked.
        ContactJobTest.idle();
        for (int id : new int[] {R.id.create, R.id.add_2, R.id.deleteUser_2, R.id.message_2, R.id.sms, R.id.delete_2, R.id.close_2}) {
            assertTrue(ContactJobTest.shown(users.findViewById(id)));
        }

        // rename
        users.findViewById(R.id.create).performClick();
        confirm("心内科通知");
        ServerRule.await(() -> "心内科通知".equals(((TextView) users.findViewById(R.id.title)).getText().toString()));
        // Index 0 is the seeded list, now renamed on the server.
        assertEquals("心内科通知", rule.server.collection("lists").getJSONObject(0).getString("name"));

        // add 陈明, then remove 王芳
        users.findViewById(R.id.add_2).performClick();
        // The intent is kept so its result can be handed back to `users` at the `receiveResult`
        // step.
        Intent addIntent = next(users);
        NoticeListAddUserActivity add = open(NoticeListAddUserActivity.class, addIntent);
        ServerRule.await(() -> add.listView.getAdapter() != null && add.listView.getAdapter().getCount() == 2);
        // Position 1 is 陈明 in the seed order.
        add.listView.getWrappedList().performItemClick(null, 1, 1);
        add.submitButton.performClick();
        ServerRule.await(add::isFinishing);
        // `receiveResult` delivers the add screen's result code to `users`, which then reloads to
        // two members.
        shadowOf(users).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        ServerRule.await(() -> users.userListView.getAdapter().getCount() == 2);
        assertEquals("王芳 | 陈明", names(users.userListView));
        listController.pause().resume();
        // After resume, the renamed list shows a count of 2.
        assertEquals("心内科通知 2 | 夜班 0", rows(base(lists.listView), lists.listView));

        // a member added to the other list: its row keeps its own name
        lists.listView.performItemClick(null, 1, 1);
        NoticeListUserActivity other = Robolectric.buildActivity(NoticeListUserActivity.class, next(lists)).setup().get();
        other.findViewById(R.id.add_2).performClick();
        NoticeListAddUserActivity addOther = open(NoticeListAddUserActivity.class, next(other));
        ServerRule.await(() -> addOther.listView.getAdapter() != null && addOther.listView.getAdapter().getCount() == 2);
        // Position 0 adds 王芳 to the second list.
        addOther.listView.getWrappedList().performItemClick(null, 0, 0);
        addOther.submitButton.performClick();
        ServerRule.await(addOther::isFinishing);
        listController.pause().resume();
        // The second list now counts 1, and the first keeps its new name.
        assertEquals("心内科通知 2 | 夜班 1", rows(base(lists.listView), lists.listView));

        users.findViewById(R.id.deleteUser_2).performClick();
        Intent deleteIntent = next(users);
        NoticeListDeleteUserActivity delete = open(NoticeListDeleteUserActivity.class, deleteIntent);
        ServerRule.await(() -> delete.listView.getAdapter() != null && delete.listView.getAdapter().getCount() == 2);
        // Position 0 of the two members is 王芳, so only 陈明 remains.
        delete.listView.getWrappedList().performItemClick(null, 0, 0);
        delete.submitButton.performClick();
        ServerRule.await(delete::isFinishing);
        shadowOf(users).receiveResult(deleteIntent, shadowOf(delete).getResultCode(), null);
        ServerRule.await(() -> users.userListView.getAdapter().getCount() == 1);
        assertEquals("陈明", names(users.userListView));

        // a message and an SMS to the members
        users.findViewById(R.id.message_2).performClick();
        confirm("明早八点交班");
        ServerRule.await(() -> rule.server.collection("sent").length() == 1);
        users.findViewById(R.id.sms).performClick();
        confirm("请回电");
        ServerRule.await(() -> rule.server.collection("sent").length() == 2);
        // The message goes to member ids `[12]`. The SMS goes to objects holding `user_id` and
        // `user_phone`. The server numbers the records 1 and 2.
        assertEquals("[{\"to\":[12],\"content\":\"明早八点交班\",\"id\":1},"
                + "{\"to\":[{\"user_id\":102,\"user_phone\":\"13800000012\"}],\"content\":\"请回电\",\"id\":2}]",
                rule.server.collection("sent").toString());

        // deleting the list returns to the lists without it
        users.findViewById(R.id.delete_2).performClick();
        // Deleting starts an activity back to the lists, so the test waits with peek and then
        // delivers that intent to the lists activity.
        ServerRule.await(() -> shadowOf(users).peekNextStartedActivity() != null);
        listController.newIntent(next(users));
        listController.pause().resume();
        assertEquals("夜班 1", rows(base(lists.listView), lists.listView));
        // Only 夜班 remains; it got id 4 because the seeded list had id 3.
        assertEquals("[{\"name\":\"夜班\",\"id\":4}]", rule.server.collection("lists").toString());
    }
}
