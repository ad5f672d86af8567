/*
 * Exercises a one-to-one doctor conversation and the discussion group list against the fake server
 * from ServerRule. Each test logs in and opens tab 2 of the news fragment. openTalk follows the
 * first row into the talk screen and waits for its one seeded message. Voice is simulated by
 * holdTalkButton: it sends touch events, writes the recording file itself and advances the main
 * looper, and results are checked in the list rows and the server's im and news collections.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;

/**
 * A conversation with another doctor shows, sends text and held-down voice; discussion groups are listed,
 * opened and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TalkJobTest {

    /**
     * Single.send adds to im with is_me 1 and stamps time now; the detail API lists im messages
     * matched by target. The seed holds a type 1 conversation with target 1002 and one incoming
     * message, plus a type 3 group with target 77.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("",
            "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                    + "\"api.contact.message.list.syn\":{\"kind\":\"list\",\"collection\":\"news\"},"
                    + "\"api.contact.message.list.delete.new\":{\"kind\":\"delete\",\"collection\":\"news\"},"
                    + "\"api.contact.single.message.detail\":{\"kind\":\"list\",\"collection\":\"im\",\"match\":{\"target\":\"target\"}},"
                    + "\"api.contact.single.send\":{\"kind\":\"add\",\"collection\":\"im\",\"fields\":{\"id\":\"target\",\"content\":\"content\",\"msg_type\":\"msg_type\"},\"set\":{\"is_me\":\"1\"},\"now\":[\"time\"]}}",
            "{\"news\":[{\"id\":31,\"type\":\"1\",\"target\":1002,\"content\":\"明天开会\",\"accept_names\":\"王医生\",\"time\":1700000000000,\"enable\":\"1\",\"is_me\":\"1\"},"
                    + "{\"id\":32,\"type\":\"3\",\"target\":77,\"content\":\"讨论病例\",\"accept_names\":\"病例讨论组\",\"time\":1600000000000,\"enable\":\"1\"}],"
                    + "\"im\":[{\"id\":1,\"target\":1002,\"sender_name\":\"王医生\",\"is_me\":\"0\",\"msg_type\":\"1\",\"content\":\"明天开会\",\"date\":\"2024-01-01\"}]}"));

    private HomeActivity home;
    private NewsFragment news;

    /**
     * The rule field's initializer can throw a checked exception, so Java requires every
     * constructor to declare it.
     */
    public TalkJobTest() throws Exception {
    }

    @Before
    public void openNewsTab() throws Exception {
        NewsListJobTest.logIn(rule);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The second argument picks the tab NewsListJobTest.newsTab opens; here it is 2.
        news = NewsListJobTest.newsTab(home, 2);
    }

    private NewsInstantMessagingTalkActivity openTalk() {
        // Row 0 is the conversation, since it has the larger time of the two news items.
        news.listView.performItemClick(null, 0, 0);
        NewsInstantMessagingTalkActivity talk = Robolectric.buildActivity(NewsInstantMessagingTalkActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // One row: the single seeded message for target 1002.
        ServerRule.await(() -> talk.listView.getCount() == 1);
        for (View v : new View[] {talk.listView, talk.inputText, talk.addVideoButton}) {
            assertTrue(v.isShown() && v.getHeight() > 0);
        }
        return talk;
    }

    /** Holds the talk button for the given time; the microphone is a device, so the test writes the recording. */
    private static void holdTalkButton(NewsInstantMessagingTalkActivity talk, int seconds, boolean release) throws Exception {
        // The down event and the matching up event share this start time, so the up event's event
        // time carries the hold length.
        long t = SystemClock.uptimeMillis();
        talk.talkButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The test writes the voiceFileName file under AppConfig.recordDir itself, with an AMR
        // header, so the send step finds a file to upload.
        Files.write(new File(AppConfig.recordDir, talk.voiceFileName).toPath(), "#!AMR\n".getBytes());
        // Advancing the looper runs the recording timers for the hold time without waiting for
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        if (release) {
            // The press is timed by the wall clock.
            Thread.sleep(seconds > 0 ? 1100 : 0);
            // The long multiply keeps the event time in long arithmetic; a hold of 0 seconds gives
            // an up event at the same instant as the down event.
            talk.talkButton.dispatchTouchEvent(MotionEvent.obtain(t, t + seconds * 1000L, MotionEvent.ACTION_UP, 10, 10, 0));
        }
    }

    @Test
    public void conversationSendsTextAndVoice() throws Exception {
        assertEquals("王医生", NewsListJobTest.text(news.listView, 0, R.id.title_edit));
        // image_3 is VISIBLE on the unread conversation; the test later waits for it to turn
        // INVISIBLE.
        assertEquals(View.VISIBLE, news.listView.getAdapter().getView(0, null, news.listView).findViewById(R.id.image_3).getVisibility());
        NewsInstantMessagingTalkActivity talk = openTalk();
        assertEquals("王医生", ((TextView) talk.findViewById(R.id.title)).getText().toString());
        assertEquals("明天开会", NewsListJobTest.text(talk.listView, 0, R.id.text_2));

        talk.inputText.setText("收到");
        talk.sendButton.performClick();
        ServerRule.await(() -> talk.listView.getCount() == 2);
        // The sent text shows on text_3, the doctor's side, while the incoming message uses
        // text_2.
        assertEquals("收到", NewsListJobTest.text(talk.listView, 1, R.id.text_3));

        talk.addVideoButton.performClick();
        // Idling lets the switch to voice mode lay out the talk button before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(talk.talkButton.isShown() && talk.talkButton.getHeight() > 0);
        holdTalkButton(talk, 3, true);
        ServerRule.await(() -> talk.listView.getCount() == 3);
        // A 3-second hold is shown as 3 in the voiceTime view.
        assertEquals("3", NewsListJobTest.text(talk.listView, 2, R.id.voiceTime));
        // the doctor's own voice stands on the right, the other side's text on the left
        assertTrue(NewsListJobTest.onTheRight(talk.listView, 2, R.id.voiceTime));
        assertTrue(!NewsListJobTest.onTheRight(talk.listView, 0, R.id.text_2));
        // Index 2 is the voice message: the seeded message and the sent text come first.
        JSONObject voice = rule.server.collection("im").getJSONObject(2);
        assertEquals("3", voice.getString("msg_type"));
        // Voice is stored with msg_type 3 and a file_address whose first entry ends with the
        // recorded file's name.
        assertTrue(voice.getJSONArray("file_address").getString(0).endsWith(talk.voiceFileName));

        // Sending syncs this conversation, which the news tab then shows as read.
        NewsListJobTest.runSync();
        ServerRule.await(() -> news.listView.getAdapter().getView(0, null, news.listView).findViewById(R.id.image_3).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void voiceTooShortIsDroppedAndSixtySecondsSendsItself() throws Exception {
        NewsInstantMessagingTalkActivity talk = openTalk();
        talk.addVideoButton.performClick();
        // A zero-second hold, released at once with no sleep, is the too-short case.
        holdTalkButton(talk, 0, true);
        assertEquals(View.VISIBLE, talk.shortImage.getVisibility());
        assertEquals(talk.getString(R.string.voice_state_toosmall), talk.recordTip.getText().toString());
        // The too-short recording's file is removed, not sent.
        assertTrue(!new File(AppConfig.recordDir, talk.voiceFileName).exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The too-short image hides again after one second.
        assertEquals(View.GONE, talk.shortImage.getVisibility());

        holdTalkButton(talk, 55, false);
        // After 55 of the 60 seconds the tip counts down with 5 seconds left.
        assertEquals(talk.getString(R.string.voice_time_prompt, 5), talk.recordTip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Reaching 60 seconds sends without a release; the list holds the seeded message and this
        // voice.
        ServerRule.await(() -> talk.listView.getCount() == 2);
        assertEquals("60", NewsListJobTest.text(talk.listView, 1, R.id.voiceTime));
        // Only two im records exist, so the too-short recording never reached the server.
        assertEquals(2, rule.server.collection("im").length());
    }

    @Test
    public void discussionGroupOpensItsMessagesAndIsDeleted() throws Exception {
        // Row 1 is the type 3 discussion group, which opens the group list instead of a talk.
        news.listView.performItemClick(null, 1, 0);
        NewsDiscussionGroupListActivity groups = Robolectric.buildActivity(NewsDiscussionGroupListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("病例讨论组", NewsListJobTest.text(groups.listView, 0, R.id.title_text));
        groups.listView.performItemClick(null, 0, 0);
        Intent open = shadowOf(groups).getNextStartedActivity();
        assertEquals(GroupMessageActivity.class.getName(), open.getComponent().getClassName());
        // The group's target, 77, is passed as the id and its accept_names as the name.
        assertEquals(77L, open.getLongExtra("id", 0));
        assertEquals("病例讨论组", open.getStringExtra("name"));

        // Deletion is started by calling the list's long-click listener directly, then confirmed.
        groups.listView.getOnItemLongClickListener().onItemLongClick(groups.listView, null, 0, 0);
        NewsListJobTest.confirm();
        ServerRule.await(() -> groups.listView.getCount() == 0);
        // Delete removed the group's news record and left the conversation, taking the count from
        // 2 to 1.
        assertEquals(1, rule.server.collection("news").length());
    }
}
