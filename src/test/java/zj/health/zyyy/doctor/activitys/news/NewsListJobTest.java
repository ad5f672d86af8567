/*
 * Exercises the news tab and its list and detail screens against a fake server seeded with four
 * news records of types 6, 5, 2 and 1, one row per kind on the tab. logIn clears static state left
 * by earlier tests before logging in, and runSync runs the sync services the app asked for, since
 * Robolectric only records them. Opening a system message or notice makes the server set its
 * enable to "0". A long press followed by confirm deletes a record, and the tests check both the
 * screen and the server collection.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.db.helper.NewsOpenDataBaseHelper;
import zj.health.zyyy.doctor.services.SyncService;

/**
 * The news tab lists what the sync stored per kind; system messages, notices and group messages open their
 * lists and details, are marked read and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListJobTest {

    /**
     * Shared with PushJobTest so both seed the same notice. Its content is HTML, which the detail
     * screen loads unchanged into a web view.
     */
    static final String NOTICE = "{\"id\":12,\"type\":\"5\",\"target\":12,\"content\":\"<p>科室会议</p>\",\"accept_names\":\"会议通知\","
            + "\"date\":\"2024-01-01\",\"time\":1690000000000,\"enable\":\"1\",\"status\":\"0\"}";

    /**
     * The update route sets enable to "0" on the news record whose target matches. The delete
     * route removes from news, and the group detail is looked up by target.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("",
            "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                    + "\"api.contact.message.list.syn\":{\"kind\":\"list\",\"collection\":\"news\",\"match\":{\"type\":\"type\"},\"extra\":{\"time\":1700000000000}},"
                    + "\"api.contact.system.message.update\":{\"kind\":\"update\",\"collection\":\"news\",\"match\":{\"target\":\"target\"},\"fields\":{},\"set\":{\"enable\":\"0\"}},"
                    + "\"api.contact.group.message.detail\":{\"kind\":\"detail\",\"collection\":\"group_messages\",\"match\":{\"target\":\"target\"}},"
                    + "\"api.contact.message.list.delete.new\":{\"kind\":\"delete\",\"collection\":\"news\"}}",
            "{\"news\":[{\"id\":11,\"type\":\"6\",\"target\":501,\"content\":\"系统维护通知\",\"date\":\"2024-01-02\",\"time\":1700000000000,\"enable\":\"1\",\"status\":\"0\",\"sys_type\":\"1\"},"
                    + NOTICE + ",{\"id\":13,\"type\":\"2\",\"target\":503,\"content\":\"周五查房\",\"accept_names\":\"张三;李四\",\"date\":\"2024-01-03\",\"time\":1680000000000,\"enable\":\"1\",\"status\":\"0\"},"
                    + "{\"id\":14,\"type\":\"1\",\"target\":1002,\"content\":\"在吗\",\"accept_names\":\"王医生\",\"date\":\"2024-01-04\",\"time\":1670000000000,\"enable\":\"1\",\"is_me\":\"1\"}],"
                    + "\"group_messages\":[{\"target\":503,\"sender_name\":\"张明\",\"create_time\":\"2024-01-03 10:00\",\"content\":\"周五查房，请准时\","
                    + "\"list\":[{\"accept_name\":\"张三\"},{\"accept_name\":\"李四\"}]}]}"));

    public NewsListJobTest() throws Exception {
    }

    /**
     * Logs in as the login screen does (it also hands the name to UserUtils). ServerRule cleared HospitalConfig;
     * the news database helper and the event bus are statics that would keep the last test's database and
     * screens.
     */
    static void logIn(ServerRule rule) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewsOpenDataBaseHelper.getHelper(app);
        NewsOpenDataBaseHelper.release();
        // Empties the Otto Bus's private handler and producer maps on the shared bus, so
        // activities built by earlier tests no longer receive or produce events.
        for (String registry : new String[] {"handlersByType", "producersByType"}) {
            java.lang.reflect.Field field = com.squareup.otto.Bus.class.getDeclaredField(registry);
            field.setAccessible(true);
            ((java.util.Map<?, ?>) field.get(BusProvider.getBus())).clear();
        }
        rule.login(app, "1001", "123456");
        UserUtils.setUserName("1001");
        HospitalConfig.init(app);
    }

    /** Runs the news syncs the app asked SyncService for (Robolectric only records started services). */
    static void runSync() {
        Intent service;
        // Drains every recorded service start. Only the news SYNC action is run; any other start
        // is dropped, so the next call sees only newer requests.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if ("com.ucmed.news.action.SYNC".equals(service.getAction())) {
                // Each sync goes through create, one startCommand with startId 1, and destroy.
                // Results may still arrive later, which is why callers await afterwards.
                Robolectric.buildService(SyncService.class, service).create().startCommand(0, 1).destroy();
            }
        }
    }

    static String text(ListView list, int position, int id) {
        // Builds a fresh row view for the position, so it reads what the adapter binds and not
        // what is on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Whether the row's view stands in the row's right half, the row laid out at the list's width. */
    static boolean onTheRight(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        // The width is exactly the list's and the height is unconstrained. A list that has not
        // been laid out yet has width 0, and every answer then comes out false.
        row.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        View view = row.findViewById(id);
        int center = view.getWidth() / 2;
        // Adds the left offsets of the view and each ancestor below the row, giving its centre in
        // row coordinates. For a 400-wide row, a 100-wide view at left 250 inside a container at
        // left 20 has centre 50+250+20=320, which is more than 200, so the answer is true.
        for (View v = view; v != row; v = (View) v.getParent()) {
            center += v.getLeft();
        }
        return center > row.getWidth() / 2;
    }

    static NewsFragment newsTab(HomeActivity home, int rows) {
        // The tab is found by its tag and then awaited until it shows the given number of rows,
        // because it fills from the sync asynchronously.
        NewsFragment news = (NewsFragment) home.getSupportFragmentManager().findFragmentByTag("NewsFragment");
        ServerRule.await(() -> news.listView.getCount() == rows);
        return news;
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void systemMessageIsListedReadAndDeleted() throws Exception {
        logIn(rule);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One row per news kind: the system message, the notice, the group message and the
        // conversation.
        NewsFragment news = newsTab(home, 4);
        assertEquals("系统维护通知", text(news.listView, 0, R.id.content));
        assertEquals("2024-01-02", text(news.listView, 0, R.id.date));
        // Row 3 is the conversation, titled with its accept_names.
        assertEquals("王医生", text(news.listView, 3, R.id.title_edit));

        news.listView.performItemClick(null, 0, 0);
        NewsSystemListActivity list = Robolectric.buildActivity(NewsSystemListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(1, list.listView.getCount());
        ServerRule.await(() -> list.listView.isShown() && list.listView.getHeight() > 0);
        assertEquals("系统维护通知", text(list.listView, 0, R.id.title_text));
        list.listView.performItemClick(null, 0, 0);
        NewsSystemDetailActivity detail = Robolectric.buildActivity(NewsSystemDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("系统维护通知", detail.contentView.getText().toString());
        // Index 0 is record 11; reading it is what makes the server clear its enable.
        ServerRule.await(() -> "0".equals(rule.server.collection("news").optJSONObject(0).optString("enable")));

        // The listener is called directly with a null view, so the handler must work from the
        // position alone.
        list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, null, 0, 0);
        confirm();
        ServerRule.await(() -> list.listView.getCount() == 0);
        // The server holds three records after the system message is deleted.
        assertEquals(3, rule.server.collection("news").length());
    }

    @Test
    public void noticesGroupMessagesAndConversations() throws Exception {
        logIn(rule);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewsFragment news = newsTab(home, 4);
        // The notice's content is rendered from its paragraph markup, which leaves surrounding
        // whitespace, hence trim.
        assertEquals("科室会议", text(news.listView, 1, R.id.content).trim());

        news.listView.performItemClick(null, 1, 0);
        NewsNoticeListActivity notices = Robolectric.buildActivity(NewsNoticeListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("会议通知", text(notices.listView, 0, R.id.title_text));
        notices.listView.performItemClick(null, 0, 0);
        NewsNoticeDetailActivity notice = Robolectric.buildActivity(NewsNoticeDetailActivity.class,
                shadowOf(notices).getNextStartedActivity()).setup().get();
        assertEquals("会议通知", notice.titleView.getText().toString());
        assertEquals("<p>科室会议</p>", shadowOf(notice.webView).getLastLoadDataWithBaseURL().data);
        // Index 1 of the server collection is the notice, id 12, and reading it clears its enable
        // the same way.
        ServerRule.await(() -> "0".equals(rule.server.collection("news").optJSONObject(1).optString("enable")));
        // A long press offers the delete; the server deletes, then the row goes.
        notices.listView.getOnItemLongClickListener().onItemLongClick(notices.listView, null, 0, 0);
        confirm();
        ServerRule.await(() -> notices.listView.getCount() == 0);

        news.listView.performItemClick(null, 2, 0);
        NewsMessagesListActivity messages = Robolectric.buildActivity(NewsMessagesListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> messages.listView.isShown() && messages.listView.getHeight() > 0);
        messages.listView.performItemClick(null, 0, 0);
        NewsMessagesDetailActivity message = Robolectric.buildActivity(NewsMessagesDetailActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        // The group detail arrives from the server by target 503, so the test waits for the
        // sender's name before asserting.
        ServerRule.await(() -> message.nameView.getText().length() > 0);
        assertEquals("张明", message.nameView.getText().toString());
        assertEquals("周五查房，请准时", message.contentView.getText().toString());
        // Each receiver in the detail's list is followed by ";", the last one included.
        assertEquals("张三;李四;", message.acceptNamesView.getText().toString());

        // A conversation is deleted from the tab itself.
        news.listView.getOnItemLongClickListener().onItemLongClick(news.listView, null, 3, 0);
        confirm();
        // The tab reads its tables again: the conversation and the deleted notice are gone.
        ServerRule.await(() -> news.listView.getCount() == 2);
        assertEquals("消息详情", text(news.listView, 1, R.id.title_edit));
        assertEquals(2, rule.server.collection("news").length());
    }

    @Test
    public void syncShowsNoErrorWhenItWorksAndTheCauseWhenItFails() throws Exception {
        logIn(rule);
        // A pushed group message opens the list with a sync of its kind.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("type", 3)).setup().get();
        NewsMessagesListActivity messages = Robolectric.buildActivity(NewsMessagesListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Clears earlier toasts so the assertNull below reflects only this sync.
        ShadowToast.reset();
        runSync();
        ServerRule.await(() -> messages.messagesAdapter != null && messages.listView.getCount() == 1);
        assertNull(ShadowToast.getTextOfLatestToast());

        // With the server stopped, the next sync fails. Its error is toasted, and the list keeps
        // the one row it already had.
        rule.server.stop();
        messages.reset();
        runSync();
        ServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(1, messages.listView.getCount());
    }
}
