/*
 * Builds the news tab's rows in loadNews. It reads each local table for the current user, merges
 * conversation messages into one row per partner, adds one summary row for each other table that
 * has rows, and sorts the rows by time. The list is read again on every resume, on bus events
 * while resumed, and after any request this fragment started. refreshNews fetches from the server,
 * both on the first showing and from the header button. A long press on a conversation opens
 * deleteDialog; confirming it sends DeleteNewsTask, and deleteSelectedNews then removes the local
 * rows.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsAdapter;
import zj.health.zyyy.doctor.activitys.news.model.ListItemTotleNewsModel;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.activitys.news.task.NewsListTask;
import zj.health.zyyy.doctor.base.BaseFragment;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.db.InstantMessagingDB;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * News tab of HomeActivity: one row per instant-message conversation and one row per other kind of
 * message that has any (group messages, discussion groups, patients' questions, notices, system
 * messages), newest first. Rows are read from the local news tables, which NewsListTask (the header
 * refresh and the first load) and SyncService fill; a NewsChangeEvent reads them again.
 */
public class NewsFragment extends BaseFragment implements OnLoadingDialogListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, DialogInterface.OnClickListener {

    /**
     * Row type of a conversation; the other rows use the news type code of their table ("2" to
     * "6", as NewsSyncListTask files them).
     */
    static final int TYPE_CONVERSATION = 0;

    /**
     * Set when BK.bind runs in onViewCreated, and replaced each time the view is rebuilt.
     */
    TextView headerTitle;

    View headerLeftButton;

    ImageButton headerRightButton;

    ProgressBar headerProgress;

    ProgressBar progressBar;

    TextView emptyView;

    ListView listView;

    /**
     * Kept with the fragment, so the rows survive the view being rebuilt when the tab is left and
     * shown again.
     */
    ArrayList news;

    /**
     * Created once with news and reused across rebuilt views, so a reload only needs to change
     * news and call notifyDataSetChanged.
     */
    ListItemNewsAdapter adapter;

    /**
     * The conversation rows of the last read, to find the message behind a long-pressed row.
     */
    List conversations;

    /**
     * Built with this fragment as its listener; onActivityCreated builds it again.
     */
    Dialog deleteDialog;

    /**
     * The newest stored row of the long-pressed conversation. Its id, target and type go to
     * DeleteNewsTask, and its target is what deleteSelectedNews removes locally.
     */
    long selectedId;

    long selectedTarget;

    String selectedType;

    /**
     * Set before the first refreshNews, so a fragment kept across view rebuilds fetches only once.
     */
    boolean synced;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_news_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the lines below, which use the bound views.
        BK.bind(this, view);

        headerTitle.setText(R.string.news);
        // A tab has nothing to go back to.
        ViewUtils.setGone(headerLeftButton, true);
        headerRightButton.setImageResource(R.drawable.bar_refresh);
        ViewUtils.setGone(headerRightButton, false);

        emptyView.setText(R.string.no_news);
        // The list shows emptyView whenever the adapter has no rows.
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // news and adapter live as long as the fragment instance; a rebuilt ListView just gets the
        // same adapter again.
        if (news == null) {
            news = new ArrayList();
            adapter = new ListItemNewsAdapter(getActivity(), news);
        }
        listView.setAdapter(adapter);
        // Built against the activity the fragment is attached to now.
        deleteDialog = DialogHelper.createSaveDialog(getActivity(), this);

        // The first showing fetches what came in since the last sync; later showings read the
        // tables only.
        if (!synced) {
            synced = true;
            refreshNews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so NewsChangeEvent and
        // NewsChangeErrorEvent reach this fragment only while it is shown.
        BusProvider.register(this);
        // Read again on every return, so a conversation or list that was read loses its marker.
        loadNews();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.unregister(this);
    }

    /**
     * Asks the server for the news since the last sync; the task stores them and posts a
     * NewsChangeEvent.
     */
    public void refreshNews() {
        // Asks only for news newer than UserUtils.getNewsTime(); this fragment is passed to the
        // task as its listener.
        new NewsListTask(getActivity(), this).filterSince(UserUtils.getNewsTime()).requestFirstPage();
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent event) {
        loadNews();
    }

    @Subscribe
    public void syncError(Events.NewsChangeErrorEvent event) {
        // Shows the error text, then shows whatever the tables already hold.
        Toaster.showToast(getActivity(), event.message);
        loadNews();
    }

    /**
     * Rebuilds the rows from the local tables of the current user.
     */
    final void loadNews() {
        // Events and task results can arrive after the fragment is detached, or before
        // onActivityCreated has made news; both cases return without touching views.
        if (!isAdded() || news == null) {
            return;
        }
        final String userName = UserUtils.getUserName();
        // Every read starts from an empty list, so rows never pile up across reads.
        news.clear();

        // Kept for onItemLongClick, which needs the stored message behind a merged conversation
        // row.
        conversations = InstantMessagingDB.queryAll(getActivity(), userName);
        addConversations(conversations);

        List rows = MessagesSentDB.queryAll(getActivity(), userName);
        if (rows != null && !rows.isEmpty()) {
            // Row 0 supplies the summary text, date and time; the unread count is the size of the
            // table's unread query.
            MessagesSentDB last = (MessagesSentDB) rows.get(0);
            addCategory(2, R.drawable.default_logo_chat, R.string.news_title_message, last.content, last.date, last.time,
                    MessagesSentDB.queryAllByUnRead(getActivity(), userName));
        }
        rows = DiscussionGroupDB.queryAll(getActivity(), userName);
        if (rows != null && !rows.isEmpty()) {
            DiscussionGroupDB last = (DiscussionGroupDB) rows.get(0);
            addCategory(3, R.drawable.ic_group, R.string.news_discussion_group_title, last.content, last.date, last.time,
                    DiscussionGroupDB.queryAllByUnRead(getActivity(), userName));
        }
        rows = ImageConsultingDB.queryAll(getActivity(), userName);
        if (rows != null && !rows.isEmpty()) {
            ImageConsultingDB last = (ImageConsultingDB) rows.get(0);
            addCategory(4, R.drawable.question_status_new, R.string.news_question_title, last.content, last.date, last.time,
                    ImageConsultingDB.queryAllByUnRead(getActivity(), userName));
        }
        rows = NoticeDB.queryAll(getActivity(), userName);
        if (rows != null && !rows.isEmpty()) {
            NoticeDB last = (NoticeDB) rows.get(0);
            // Notice content is HTML; Html.fromHtml renders it, so the summary shows plain text
            // without tags.
            addCategory(5, R.drawable.ic_notice, R.string.news_notice_title, Html.fromHtml(last.content).toString(), last.date, last.time,
                    NoticeDB.queryAllByUnRead(getActivity(), userName));
        }
        rows = SystemMessagingDB.queryAll(getActivity(), userName);
        if (rows != null && !rows.isEmpty()) {
            SystemMessagingDB last = (SystemMessagingDB) rows.get(0);
            // System messages use the news string as their row title.
            addCategory(6, R.drawable.ic_notification, R.string.news, last.content, last.date, last.time,
                    SystemMessagingDB.queryAllByUnRead(getActivity(), userName));
        }

        // Sorts by time, newest first, comparing rather than subtracting so large longs cannot
        // overflow an int result: times 200 and 100 put 200 first. Collections.sort is stable, so
        // equal times keep insertion order, with conversations ahead of categories.
        Collections.sort(news, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                long l = ((ListItemTotleNewsModel) lhs).time;
                long r = ((ListItemTotleNewsModel) rhs).time;
                return l < r ? 1 : (l == r ? 0 : -1);
            }
        });
        adapter.notifyDataSetChanged();
        // Hides the list's loading spinner once a read has finished; nothing shows it again.
        ViewUtils.setGone(progressBar, true);
    }

    /**
     * One row per conversation partner. The rows come newest first, so the first row of a target
     * gives the text and time shown; every unread row of it counts.
     */
    private void addConversations(List rows) {
        if (rows == null) {
            return;
        }
        // Keyed by target, so each partner gets one row however many messages there are.
        HashMap<Long, ListItemTotleNewsModel> byTarget = new HashMap<Long, ListItemTotleNewsModel>();
        for (int i = 0; i < rows.size(); i++) {
            InstantMessagingDB row = (InstantMessagingDB) rows.get(i);
            // The target is autoboxed for the lookup; an unseen target makes a new row from this
            // message, which is its newest.
            ListItemTotleNewsModel item = byTarget.get(row.target);
            if (item == null) {
                item = new ListItemTotleNewsModel();
                item.type = TYPE_CONVERSATION;
                item.id = row.target;
                item.title = row.accept_names;
                item.summary = row.content;
                item.date = row.date;
                item.time = row.time;
                item.imageUrl = row.photo;
                byTarget.put(row.target, item);
                news.add(item);
            }
            // Rows whose enable is "1" count as unread: three rows for target 7 with enable "1",
            // "0", "1" give one row with count 2.
            if ("1".equals(row.enable)) {
                item.count++;
            }
        }
    }

    private void addCategory(int type, int iconResId, int titleResId, String content, String date, long time, List unread) {
        ListItemTotleNewsModel item = new ListItemTotleNewsModel();
        item.type = type;
        item.iconResId = iconResId;
        item.title = getString(titleResId);
        item.summary = content;
        item.date = date;
        item.time = time;
        // A null unread list counts as zero.
        item.count = unread == null ? 0 : unread.size();
        news.add(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemTotleNewsModel item = (ListItemTotleNewsModel) parent.getItemAtPosition(position);
        // A row type without a case does nothing.
        switch (item.type) {
            case TYPE_CONVERSATION:
                // target goes in as a long, which NewsInstantMessagingTalkActivity$$ExtraInjector
                // reads back as a Long; name becomes that screen's title.
                startActivity(new Intent(getActivity(), NewsInstantMessagingTalkActivity.class)
                        .putExtra("target", item.id).putExtra("name", item.title));
                break;
            case 2:
                startActivity(new Intent(getActivity(), NewsMessagesListActivity.class));
                break;
            case 3:
                startActivity(new Intent(getActivity(), NewsDiscussionGroupListActivity.class));
                break;
            case 4:
                startActivity(new Intent(getActivity(), NewsQuestionListActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(), NewsNoticeListActivity.class));
                break;
            case 6:
                startActivity(new Intent(getActivity(), NewsSystemListActivity.class));
                break;
        }
    }

    /**
     * Only a conversation is deleted from here; the other rows open lists that delete their own
     * messages.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ListItemTotleNewsModel item = (ListItemTotleNewsModel) parent.getItemAtPosition(position);
        // Returns false, leaving the long press unhandled, for category rows or when no read has
        // happened yet.
        if (item.type != TYPE_CONVERSATION || conversations == null) {
            return false;
        }
        // Takes the first stored row of this target, which is the newest, since rows come newest
        // first.
        for (int i = 0; i < conversations.size(); i++) {
            InstantMessagingDB row = (InstantMessagingDB) conversations.get(i);
            if (row.target == item.id) {
                selectedId = row.id;
                selectedTarget = row.target;
                selectedType = row.type;
                deleteDialog.show();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The local rows go once the server has deleted the conversation, in deleteSelectedNews.
        new DeleteNewsTask(getActivity(), this).setIdTargetType(selectedId, selectedTarget, selectedType).requestFirstPage();
    }

    public void deleteSelectedNews() {
        // Removes every local row of the target for the current user, not just selectedId, and
        // then reads the tables again.
        InstantMessagingDB.DeleteNewsByTarget(getActivity(), selectedTarget, UserUtils.getUserName());
        loadNews();
    }

    /**
     * A request started: the header shows its progress.
     */
    @Override
    public void onRequestStart() {
        // Shown here, and hidden again in onMessage.
        ViewUtils.setGone(headerProgress, false);
    }

    /**
     * A request ended; on a failure the stored rows are shown as they are.
     */
    @Override
    public void onMessage(Message msg) {
        ViewUtils.setGone(headerProgress, true);
        // Any what other than 200 reads the tables again; on 200 nothing more happens here.
        if (msg.what != 200) {
            loadNews();
        }
    }

    @Override
    public void onResult(Object result) {
        // The result object is not used; the list is rebuilt from the tables.
        loadNews();
    }
}
