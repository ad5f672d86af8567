/*
 * Pushes messages straight into MessageReceiver as the push library's message broadcast and checks
 * what it does with them. The tests look at the notifications it posts and at the intents their
 * pending intents carry. When the matching screen is already open, they check that the screen
 * reloads instead of a notification being posted. post() adds records to the fake server over HTTP
 * between pushes, as the hospital's side would, and NewsListJobTest's login and sync helpers are
 * reused.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.android.tpush.XGPushBaseReceiver;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.push.MessageReceiver;
import zj.health.zyyy.doctor.util.AndroidUtil;

/**
 * The app registers with push at start; a pushed message becomes a notification that opens the screen the code
 * chooses, or, when that screen is open, makes it load again instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    /**
     * Besides the news routes, the table has two add routes, for news and im, which post() uses to
     * grow those collections mid-test. The im collection also answers the talk's message list,
     * matched on target.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data(",\"api.test.notice.add\",\"api.test.im.add\"",
            "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},\"api.test.notice.add\":{\"kind\":\"add\",\"collection\":\"news\"},"
                    + "\"api.test.im.add\":{\"kind\":\"add\",\"collection\":\"im\"},"
                    + "\"api.contact.message.list.syn\":{\"kind\":\"list\",\"collection\":\"news\",\"match\":{\"type\":\"type\"}},"
                    + "\"api.contact.single.message.detail\":{\"kind\":\"list\",\"collection\":\"im\",\"match\":{\"target\":\"target\"}}}",
            "{\"news\":[" + NewsListJobTest.NOTICE + "],\"im\":[{\"id\":1,\"target\":1002,\"is_me\":\"0\",\"msg_type\":\"1\",\"content\":\"在吗\"}]}"));

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager records every posted notification until cancelAll, so counts
     * after a cancel cover only later pushes.
     */
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    public PushJobTest() throws Exception {
    }

    private void push(String title, String content, String custom) {
        // onReceive is called synchronously, so any notification it posts can be read right after
        // push returns.
        new MessageReceiver().onReceive(app, new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, title).putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, custom));
    }

    private static Intent opens(Notification n) {
        // The saved intent is what the notification would start when tapped.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void announcementNotifiesThenUpdatesTheOpenList() throws Exception {
        // Idling lets the start-up push registration run. It stores the device id as the account
        // along with a token.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AndroidUtil.getDeviceId(app), app.getSharedPreferences("tpush_stub", 0).getString("account", null));
        assertNotNull(app.getSharedPreferences("tpush_stub", 0).getString("token", null));
        NewsListJobTest.logIn(rule);

        // msg_type "06" is an announcement, and its notification takes a fixed title with the
        // pushed text as content.
        push("1", "有新的公告", "{\"msg_type\":\"06\",\"target_id\":502}");
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("新公告", shadowOf(n).getContentTitle());
        assertEquals("有新的公告", shadowOf(n).getContentText());
        // The notification opens the home screen, which then starts the notice list.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, opens(n)).setup().get();
        NewsNoticeListActivity notices = Robolectric.buildActivity(NewsNoticeListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        NewsListJobTest.runSync();
        ServerRule.await(() -> notices.listView.getCount() == 1);

        post("api.test.notice.add", "{\"id\":15,\"type\":\"5\",\"target\":505,\"accept_names\":\"停电通知\",\"content\":\"周六停电\",\"enable\":\"1\",\"time\":1700000000005}");
        // Cleared so the next assertion counts only what the second push posts.
        notifications.cancelAll();
        push("1", "又有新的公告", "{\"msg_type\":\"06\",\"target_id\":505}");
        // The notice list is open, so this push posts no notification; it causes the list to sync
        // again instead.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        NewsListJobTest.runSync();
        ServerRule.await(() -> notices.listView.getCount() == 2);
        // The new notice, with time 1700000000005, sorts ahead of the seeded one at 1690000000000,
        // so it sits at position 0.
        assertEquals("停电通知", NewsListJobTest.text(notices.listView, 0, R.id.title_text));
    }

    @Test
    public void instantMessageOpensItsTalkOrReloadsTheOpenOne() throws Exception {
        NewsListJobTest.logIn(rule);
        // msg_type "05" is an instant message, and the home screen forwards it to the talk with
        // target_id as target and tmp1 as name.
        push("1", "在吗", "{\"msg_type\":\"05\",\"tmp3\":\"1\",\"target_id\":1002,\"tmp1\":\"王医生\"}");
        Notification first = shadowOf(notifications).getAllNotifications().get(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, opens(first)).setup().get();
        Intent talkIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsInstantMessagingTalkActivity.class.getName(), talkIntent.getComponent().getClassName());
        assertEquals(1002L, talkIntent.getLongExtra("target", 0));
        assertEquals("王医生", talkIntent.getStringExtra("name"));
        NewsInstantMessagingTalkActivity talk = Robolectric.buildActivity(NewsInstantMessagingTalkActivity.class, talkIntent).setup().get();
        ServerRule.await(() -> talk.listView.getCount() == 1);

        // Another doctor writes: a second notification, and the first still opens its own talk.
        push("1", "你好", "{\"msg_type\":\"05\",\"tmp3\":\"1\",\"target_id\":1003,\"tmp1\":\"赵医生\"}");
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        assertEquals(2, all.size());
        for (Notification n : all) {
            // Each notification keeps its own target (1003 for the second push, 1002 for the
            // first), so the second pending intent did not overwrite the first one's extras.
            assertEquals(shadowOf(n).getContentText().equals("你好") ? 1003L : 1002L, opens(n).getLongExtra("target", 0));
        }
        // The doctor of the open talk writes again: the talk loads again instead of notifying.
        notifications.cancelAll();
        // Adds the new message to the server first, so the reload the push causes finds two
        // messages for the open talk.
        post("api.test.im.add", "{\"target\":1002,\"is_me\":\"0\",\"msg_type\":\"1\",\"content\":\"看到请回复\"}");
        push("1", "看到请回复", "{\"msg_type\":\"05\",\"tmp3\":\"1\",\"target_id\":1002,\"tmp1\":\"王医生\"}");
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
        ServerRule.await(() -> talk.listView.getCount() == 2);
    }

    @Test
    public void webNoticeOpensItsPage() throws Exception {
        NewsListJobTest.logIn(rule);
        // msg_type "21" carries the page URL in tmp1 and the page title in tmp3.
        push("1", "申报开始", "{\"msg_type\":\"21\",\"tmp1\":\"http://127.0.0.1/notice.html\",\"tmp3\":\"申报通知\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                opens(shadowOf(notifications).getAllNotifications().get(0))).setup().get();
        NewsWapDetailActivity page = Robolectric.buildActivity(NewsWapDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("申报通知", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("http://127.0.0.1/notice.html", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void consultationHangUpOpensItsTalk() throws Exception {
        NewsListJobTest.logIn(rule);
        push("1", "会诊已挂断", "{\"msg_type\":\"03\",\"type\":2,\"target_id\":77}");
        Intent opens = opens(shadowOf(notifications).getAllNotifications().get(0));
        // A consultation hang-up with type 2 opens the home screen with type extra 7 and the
        // pushed target_id, not a talk screen directly.
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(7, opens.getIntExtra("type", 0));
        assertEquals(77L, opens.getLongExtra("target", 0));
    }

    /** What the hospital's side does meanwhile: a new record on the server. */
    private void post(String api, String record) throws Exception {
        // The body names the API and its params as JSON, and getResponseCode sends it; any status
        // but 200 fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(rule.server.baseUrl()).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(new JSONObject().put("api_name", api).put("params", new JSONObject(record)).toString()
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }
}
