/*
 * Drives the group screens under Robolectric against a ServerRule fake backend seeded with two
 * contacts, one group of count 3, one message and one member. A single test walks from the
 * contacts screen through the group list, group creation, the group thread, its members and
 * leaving the group. Each step opens the activity the previous one started, using `next`. It waits
 * with `ServerRule.await` for the asynchronous loads, then checks both the rows on screen and the
 * server collections. The collections grow from step to step, so later index reads such as
 * `getJSONObject(1)` or `getJSONObject(2)` depend on the steps running in this order.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.zyyy.doctor.activitys.contact.ContactJobTest.open;
import static zj.health.zyyy.doctor.activitys.contact.ContactJobTest.rows;
import static zj.health.zyyy.doctor.activitys.contact.ContactJobTest.texts;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.contact.ContactFragment;
import zj.health.zyyy.doctor.activitys.contact.ContactJobTest;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;

/**
 * Groups: the group list, creating a group from checked contacts, the group's thread with a text and a
 * voice message, its members, adding a member (the list's count follows) and leaving the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobTest {

    /**
     * The first JSON string maps API names to collections and field mappings. The second seeds
     * those collections, and the test later reads them back by position: seeded records sit at
     * index 0, and new ones are appended after them.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("", "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
            + "\"api.contact.group.member.list.syn\":{\"kind\":\"list\",\"collection\":\"contacts\",\"key\":\"listAdd\"},"
            + "\"api.contact.group.member.list\":{\"kind\":\"list\",\"collection\":\"contacts\"},"
            + "\"api.contact.discussion.list\":{\"kind\":\"list\",\"collection\":\"discussions\"},"
            + "\"api.contact.discussion.add\":{\"collection\":\"discussions\",\"fields\":{\"name\":\"name\",\"list\":\"list\"}},"
            + "\"api.contact.discussion.message.detail\":{\"kind\":\"list\",\"collection\":\"messages\",\"match\":{\"target\":\"target\"}},"
            + "\"api.contact.discussion.send\":{\"collection\":\"messages\",\"id_field\":\"mid\",\"now\":[\"time\"],"
            + "\"fields\":{\"id\":\"target\",\"content\":\"content\",\"msg_type\":\"msg_type\"}},"
            + "\"api.contact.discussion.member.list\":{\"kind\":\"list\",\"collection\":\"members\",\"match\":{\"id\":\"group_id\"}},"
            + "\"api.contact.undis.member.list\":{\"kind\":\"list\",\"collection\":\"contacts\"},"
            + "\"api.contact.discussion.member.add\":{\"collection\":\"members\",\"each\":{\"list\":\"id\"},\"id_field\":\"rid\","
            + "\"fields\":{\"id\":\"group_id\"},\"from\":{\"collection\":\"contacts\",\"on\":{\"id\":\"id\"}}},"
            + "\"api.contact.discussion.member.delete\":{\"collection\":\"discussions\"}}",
            "{\"contacts\":[{\"id\":11,\"name\":\"王芳\",\"dept_name\":\"内科\",\"name_letter\":\"W\"},"
                    + "{\"id\":12,\"name\":\"陈明\",\"dept_name\":\"外科\",\"name_letter\":\"C\"}],"
                    + "\"discussions\":[{\"id\":5,\"name\":\"心内讨论组\",\"count\":3}],"
                    + "\"messages\":[{\"target\":5,\"is_me\":\"0\",\"msg_type\":\"1\",\"sender_name\":\"王芳\",\"content\":\"查房改到九点\"}],"
                    + "\"members\":[{\"group_id\":5,\"id\":11,\"name\":\"王芳\",\"dept_name\":\"内科\",\"name_letter\":\"W\"}]}"));

    public GroupJobTest() throws Exception {
    }

    static Intent next(Activity activity) {
        // Robolectric's `getNextStartedActivity` removes the intent from the queue, so each
        // started activity can be taken only once. Where a later step still needs the intent, the
        // test uses `peekNextStartedActivity` to wait.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Adapter base(ListView list) {
        // The list's adapter wraps a base adapter with header and footer rows. Counts and items
        // are read from the base adapter so those extra rows do not shift positions. The cast
        // throws if the adapter is any other type.
        return ((HeaderFooterListAdapter) list.getAdapter()).getBaseAdapter();
    }

    /** Each view is on screen with a height, where a doctor can see and tap it. */
    static void shown(Activity a, int... ids) {
        // Idling the main looper first runs pending layout and posted work, so the heights read
        // below are current. The assertion message is the resource entry name, so a failure names
        // the view.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : ids) {
            View v = a.findViewById(id);
            assertTrue(a.getResources().getResourceEntryName(id), v.isShown() && v.getHeight() > 0);
        }
    }

    static MotionEvent touch(int action) {
        // The arguments are down time 0, event time 0, the given action, x = 1, y = 1 and no meta
        // state, so the touch lands just inside the button.
        return MotionEvent.obtain(0, 0, action, 1, 1, 0);
    }

    @Test
    public void groupsAreListedCreatedMessagedGivenMembersAndLeft() throws Exception {
        // Entry index 1 of the contacts screen leads to the group list; the notice test uses index
        // 0.
        ContactFragment contacts = ContactJobTest.openContacts(rule);
        ActivityController<GroupListActivity> listController =
                Robolectric.buildActivity(GroupListActivity.class, ContactJobTest.tapEntry(contacts, 1)).setup();
        GroupListActivity groups = listController.get();
        ServerRule.await(() -> groups.listView.getAdapter() != null && base(groups.listView).getCount() == 1);
        // The single seeded group appears with its name followed by its count of 3.
        assertEquals("心内讨论组 3", rows(base(groups.listView), groups.listView));

        // a new group of the two checked contacts
        assertTrue(ContactJobTest.shown(groups.createButton) && ContactJobTest.shown(groups.listView));
        groups.createButton.performClick();
        GroupListAddActivity add = open(GroupListAddActivity.class, next(groups));
        ServerRule.await(() -> add.listView.getAdapter() != null && add.listView.getAdapter().getCount() == 2);
        add.nameEdit.setText("术前讨论");
        // Clicking positions 0 and 1 checks both contacts, and the submit label then counts them:
        // `确定(2)`.
        add.listView.getWrappedList().performItemClick(null, 0, 0);
        add.listView.getWrappedList().performItemClick(null, 1, 1);
        assertEquals("确定(2)", add.submitButton.getText().toString());
        add.submitButton.performClick();
        // Peeking rather than taking leaves the intent in the queue for `next(add)` two lines on.
        ServerRule.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        // Index 1 is the new group, because the seeded group occupies index 0.
        JSONObject created = rule.server.collection("discussions").getJSONObject(1);
        assertEquals("术前讨论 2", created.getString("name") + " " + created.getJSONArray("list").length());
        // Delivering the intent back to the running list activity makes it reload, and it then
        // shows two rows.
        listController.newIntent(next(add));
        ServerRule.await(() -> base(groups.listView).getCount() == 2);
        // The new group's row shows 0, since the add mapping stores only the name and list fields.
        assertEquals("心内讨论组 3 | 术前讨论 0", rows(base(groups.listView), groups.listView));

        // the first group's thread: the history, then a text and a voice message
        groups.listView.performItemClick(null, 0, 0);
        GroupMessageActivity talk = open(GroupMessageActivity.class, next(groups));
        ServerRule.await(() -> talk.listView.getAdapter() != null && base(talk.listView).getCount() == 1);
        shown(talk, R.id.listview, R.id.input, R.id.add_tool, R.id.add_video, R.id.options);
        // The row's texts carry more than the message, so the regex keeps just the message text
        // for comparison.
        assertEquals("查房改到九点", texts(base(talk.listView).getView(0, null, talk.listView)).replaceAll(".*?(查房改到九点).*", "$1"));
        talk.inputEdit.setText("收到");
        shown(talk, R.id.send);
        // With text typed, the send button is on screen and the add-tool button is gone.
        assertEquals(View.GONE, talk.addToolButton.getVisibility());
        talk.sendButton.performClick();
        ServerRule.await(() -> base(talk.listView).getCount() == 2);
        // Item 1 is the sent message, appended after the one history message.
        assertEquals("收到", ((zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel) base(talk.listView).getItem(1)).content);
        // `JSONObject.put` with null removes a key, so the server-set `mid` and `time` drop out.
        // Only target, content and type are compared; target 5 comes from the sent `id`, mapped to
        // `target`.
        assertEquals("{\"target\":5,\"content\":\"收到\",\"msg_type\":\"1\"}",
                rule.server.collection("messages").getJSONObject(1).put("mid", null).put("time", null).toString());

        // `add_video` switches the input to the hold-to-talk button.
        talk.findViewById(R.id.add_video).performClick();
        shown(talk, R.id.talk_button);
        assertEquals("按住 说话", talk.talkButton.getText().toString());
        // each state shows its own tip: held, dragged away to cancel, then released at once (too short)
        talk.talkButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals("手指上滑，取消发送", talk.recodeTip.getText().toString());
        // Moving to y = 10000, far above the 1-pixel start, puts the finger outside the button and
        // changes the tip to the cancel prompt.
        talk.talkButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 10000, 0));
        assertEquals("松开手指，取消发送", talk.recodeTip.getText().toString());
        talk.talkButton.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertEquals("录音时间太短", talk.recodeTip.getText().toString());
        // Advancing the main looper one second lets delayed work from the short press run before
        // the next press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        talk.talkButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals(View.VISIBLE, talk.layoutMedia.getVisibility());
        // The activity picks `voiceFileName`. A three-byte file is written there so the release
        // has a file to send. `mkdirs` covers a missing directory under `rootDir`.
        File voice = new File(zj.health.zyyy.doctor.AppConfig.rootDir, talk.voiceFileName);
        voice.getParentFile().mkdirs();
        Files.write(voice.toPath(), new byte[] {1, 2, 3});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1100); // the press length is read from the wall clock; under a second is discarded
        talk.talkButton.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        // A third message now exists, and its stored `msg_type` and content are checked as sent.
        ServerRule.await(() -> base(talk.listView).getCount() == 3);
        assertEquals("3 2", rule.server.collection("messages").getJSONObject(2).getString("msg_type")
                + " " + rule.server.collection("messages").getJSONObject(2).getString("content"));

        // members, and adding one: back on the list the group counts one more
        talk.findViewById(R.id.options).performClick();
        // The options menu shows all four actions.
        shown(talk, R.id.delete, R.id.add, R.id.deleteUser, R.id.close);
        // The `delete` entry opens the member list screen, `GroupListUserActivity`.
        talk.findViewById(R.id.delete).performClick();
        GroupListUserActivity members = open(GroupListUserActivity.class, next(talk));
        ServerRule.await(() -> members.listview.getAdapter() != null && members.listview.getAdapter().getCount() == 1);
        // The first space-separated word of the row text is the member name.
        assertEquals("王芳", texts(members.listview.getAdapter().getView(0, null, members.listview)).split(" ")[0]);
        talk.findViewById(R.id.options).performClick();
        talk.findViewById(R.id.add).performClick();
        GroupListAddUserActivity addUser = open(GroupListAddUserActivity.class, next(talk));
        // Both contacts are offered as candidates, because that list returns the whole contacts
        // collection.
        ServerRule.await(() -> addUser.listview.getAdapter() != null && addUser.listview.getAdapter().getCount() == 2);
        // Position 1 is 陈明, following the seed order.
        addUser.listview.getWrappedList().performItemClick(null, 1, 1);
        addUser.submit.performClick();
        ServerRule.await(addUser::isFinishing);
        assertEquals(1002, shadowOf(addUser).getResultCode());
        // The new member record at index 1 is copied from the contacts collection by matching id,
        // so it carries 陈明's name.
        assertEquals("陈明", rule.server.collection("members").getJSONObject(1).getString("name"));
        // Pausing and resuming the list activity makes it show the group's count one higher, 4.
        listController.pause().resume();
        assertEquals("心内讨论组 4 | 术前讨论 0", rows(base(groups.listView), groups.listView));

        // another member added, then the group left at once: its count leaves the list with it
        talk.findViewById(R.id.add).performClick();
        GroupListAddUserActivity addAgain = open(GroupListAddUserActivity.class, next(talk));
        ServerRule.await(() -> addAgain.listview.getAdapter() != null && addAgain.listview.getAdapter().getCount() == 2);
        // Position 0 picks the first candidate.
        addAgain.listview.getWrappedList().performItemClick(null, 0, 0);
        addAgain.submit.performClick();
        ServerRule.await(addAgain::isFinishing);

        // leaving the group drops it from the list
        talk.findViewById(R.id.options).performClick();
        // `deleteUser` leaves the group. The activity then starts another activity, which is
        // awaited with peek so `next` can still take it.
        talk.findViewById(R.id.deleteUser).performClick();
        ServerRule.await(() -> shadowOf(talk).peekNextStartedActivity() != null);
        listController.newIntent(next(talk));
        listController.pause().resume();
        assertEquals("术前讨论 0", rows(base(groups.listView), groups.listView));
        // Only the created group remains on the server.
        assertEquals(1, rule.server.collection("discussions").length());
    }
}
