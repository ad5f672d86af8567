/*
 * Shows the message thread of one question, identified by targetId. DoctorQuestionDetailTask
 * fetches the pages, and a scroll listener built on the task loads further ones. Each result
 * reaches onMessagesLoaded, which marks the question read in ImageConsultingDB and prepends the
 * page to one LinkedList that the list adapter is built over. The first non-empty page creates the
 * adapter and jumps to the last message; later pages keep the visible row in place. onRequestStart
 * either defers to the base class or, when the task reports no next page, sets the task's time
 * filter from the last message.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.ImageConsultingDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ListViewScrollHeader;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;

/**
 * 问答详情
 */
public class NewsQuestionDetailActivity extends BaseLoadingActivity implements AppContext.ActivityMessageLife {

    /**
     * Question id from the "target" extra or saved state. It is passed to the task, used to mark
     * the question read, and returned by getStartTime.
     */
    long targetId;
    ListView listView;

    /**
     * Built on the first non-empty page, wrapping a ListItemOnlineTalkAdapter created over
     * messages.
     */
    private HeaderFooterListAdapter adapter;
    /**
     * Each page is inserted at index 0, so the first page loaded stays at the end and getLast
     * reads its final message.
     */
    private LinkedList messages;

    private ResourceLoadingIndicator loadingIndicator;

    private DoctorQuestionDetailTask questionTask;

    @Override
    public void onResult(Object object) {
        onMessagesLoaded((ArrayList) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before loadInitial so that targetId is set when the task is built with it.
        restoreState(savedInstanceState);
        setContentView(2130903103);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231351);
        loadInitial();
    }

    private void loadInitial() {
        loadingIndicator = new ResourceLoadingIndicator(this, 2131231316);
        // In TRANSCRIPT_MODE_NORMAL the list scrolls to the bottom on a data change only if the
        // last row is already visible.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        questionTask = new DoctorQuestionDetailTask(this, this).setQuestionId(targetId);
        // Scrolling is handed to ListViewScrollHeader together with the task and the indicator;
        // this activity itself requests only the first page.
        ListViewScrollHeader header = new ListViewScrollHeader(questionTask, loadingIndicator);
        listView.setOnScrollListener(header);
        questionTask.requestFirstPage();
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    public void onRequestStart() {
        // While the task reports another page, the base class handles the start. Once it reports
        // none, the last message's time goes to setTimeFilter instead.
        if (questionTask.hasNext()) {
            super.onRequestStart();
        } else {
            questionTask.setTimeFilter(getLastMessageId());
        }
    }

    /**
     * Returns a time field, not an id. Example: with times [10, 20, 30] and the last message of
     * type 2, the result is 20. A single message with time 30 gives 30 even if it is type 2. A
     * null or empty list gives 0.
     */
    private long getLastMessageId() {
        if (messages == null || messages.isEmpty()) return 0;
        long lastId;
        // 最后一条类型为 2 时取倒数第二条
        if (((OnlineQuestionDetailModel) (messages.getLast())).type == 2 && messages.size() > 1) {
            // A lone message of type 2 supplies its own time.
            lastId = ((OnlineQuestionDetailModel) (messages.get(messages.size() - 2))).time;
        } else {
            lastId = ((OnlineQuestionDetailModel) (messages.getLast())).time;
        }
        return lastId;
    }

    /**
     * The read flag is updated even when the page is empty, and even before the list has been
     * built.
     */
    public void onMessagesLoaded(ArrayList newMessages) {
        // 设置为已经读取
        ImageConsultingDB.UpdateNewsByRead(this, targetId, AppConfig.getInstance(this).getUserName());
        ensureMessages();
        if (newMessages == null || newMessages.isEmpty()) return;
        // Example: with messages [c, d] and a page [a, b], the list becomes [a, b, c, d], and the
        // page size 2 becomes the scroll offset.
        messages.addAll(0, newMessages);
        updateList(newMessages.size());
    }

    private void ensureMessages() {
        if (messages == null) {
            messages = new LinkedList();
        }
    }

    private void updateList(int total) {
        if (adapter == null) {
            adapter = new HeaderFooterListAdapter(listView, new ListItemOnlineTalkAdapter(this, messages));
            listView.setAdapter(adapter);
            // Selects the last row, so the first page opens at its final message.
            listView.setSelection(messages.size() - 1);
            loadingIndicator.attach(adapter, false, false);
        } else {
            restoreScroll(total);
        }
    }

    private void restoreScroll(int offset) {
        // The top of the first visible child is captured before the data change. The list then
        // selects position offset, the first row after the prepended ones, at that same top. With
        // 3 new messages, position 3 is placed where the top child was.
        View view = listView.getChildAt(0);
        int top = view == null ? 0 : view.getTop();
        ((ListItemOnlineTalkAdapter) adapter.getBaseAdapter()).notifyDataSetChanged();
        listView.setSelectionFromTop(offset, top);
    }

    /**
     * getState and getStartTime are this screen's ActivityMessageLife values: the constant 7 and
     * the question id.
     */
    @Override
    public int getState() {
        return 7;
    }

    @Override
    public long getStartTime() {
        return targetId;
    }

    /**
     * Does nothing on reset.
     */
    @Override
    public void reset() {

    }
}
