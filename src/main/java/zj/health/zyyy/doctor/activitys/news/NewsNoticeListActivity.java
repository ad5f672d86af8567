/*
 * Shows the current user's stored notices in a list and lets a long press delete one after
 * confirmation. onResume either loads from NoticeDB right away or, when a type extra is pending,
 * clears it and starts a sync by type "5". The bus handlers for NewsChangeEvent and
 * NewsChangeErrorEvent then reload the list. Confirming the dialog starts a DeleteNewsTask. The
 * response handled in onResult removes the remembered row from both the list and NoticeDB. Between
 * onResume and onPause the activity is registered on the bus and set as AppContext's message-life
 * listener.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsNoticeListAdapter;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NewsNoticeListActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

    /**
     * Set from the "type" extra or from saved state. When non-null, the next onResume syncs
     * instead of loading, and clears it so this happens only once.
     */
    String type;

    ListView listView;
    TextView emptyView;

    ProgressBar loadingView;

    Dialog confirmDialog;

    /**
     * Created on the first load only. Later loads refill the notices list in place, because this
     * adapter was created with that same list object.
     */
    ListItemNewsNoticeListAdapter adapter;
    List notices;

    /**
     * Row index and notice id from the last long press. deleteNotice reads both when the delete
     * response arrives.
     */
    private int position;
    private long noticeId;

    /**
     * Receives the response as a String and applies the removal locally.
     */
    @Override
    public void onResult(Object object) {
        deleteNotice((String) object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903102);
        // State is restored before views are bound, and both happen before onResume reads type.
        restoreState(savedInstanceState);
        BK.bind(this);
        new HeaderView(this).setTitleRes(2131231354);
        // 确认对话框
        confirmDialog = DialogHelper.createSaveDialog(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and cleared in onPause, so messages and bus events reach this screen
        // only while it is resumed.
        AppContext.setActivityMessageLife(this);
        BusProvider.register(this);
        if (type == null) {
            loadNotices();
        } else {
            // Cleared before syncing so that a later resume, for example after returning from the
            // detail screen, reads the database directly instead of syncing again.
            type = null;
            ViewUtils.setGone(loadingView, false);
            ViewUtils.setGone(listView, true);
            SyncService.startNewsSyncByType(this, "5");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContext.clearActivityMessageLife();
        BusProvider.unregister(this);
    }

    private void restoreState(Bundle savedInstanceState) {
        BI.restoreState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Subscribe
    public void syncError(Events.NewsChangeErrorEvent e) {
        // Even after a failed sync the list is reloaded, showing whatever the database already
        // holds.
        Toaster.showToast(this, e.message);
        loadNotices();
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent e) {
        loadNotices();
    }

    private void loadNotices() {
        // 当第一次加载的时候没有数据 添加默认的空文本
        if (adapter != null) {
            // Refill path: contents are swapped into the existing list rather than replacing the
            // reference the adapter was created with.
            List temp = NoticeDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            notices.clear();
            notices.addAll(temp);
            adapter.notifyDataSetChanged();
        } else {
            // First-load path: sets the empty text, builds the adapter and attaches both click
            // listeners exactly once.
            emptyView.setText(2131230865);
            listView.setEmptyView(emptyView);
            ViewUtils.setGone(listView, true);
            ViewUtils.setGone(loadingView, true);
            notices = NoticeDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            adapter = new ListItemNewsNoticeListAdapter(this, notices);
            listView.setAdapter(adapter);
            // 设置列表的事件
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the detail screen, passing the row's NoticeDB id as the "id" extra.
                    startActivity(new Intent(NewsNoticeListActivity.this, NewsNoticeDetailActivity.class)
                            .putExtra("id", ((NoticeDB) notices.get(position)).id));
                }
            });
            // A long press remembers the row that the confirmed delete removes.
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int row, long id) {
                    // Both values are kept because deleteNotice needs the row for the in-memory
                    // list and the id for the database.
                    position = row;
                    noticeId = ((NoticeDB) notices.get(row)).id;
                    confirmDialog.show();
                    // Returning true consumes the long press, so no regular item click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * Handles the confirm dialog's click. The which argument is not inspected here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only starts the request; the list and the database change later, in deleteNotice, once
        // the response reaches onResult.
        new DeleteNewsTask(this, this)
                .setId(noticeId)
                .requestFirstPage();
    }

    public void deleteNotice(String response) {
        // position and noticeId come from the long press that opened the dialog.
        notices.remove(position);
        adapter.notifyDataSetChanged();
        // Removing the row from NoticeDB for the current user keeps the next loadNotices from
        // bringing it back.
        NoticeDB.DeleteNewsById(this, noticeId, AppConfig.getInstance(this).getUserName());
    }

    /**
     * getState and getStartTime are this screen's ActivityMessageLife values: the constant 4 and
     * 0.
     */
    @Override
    public int getState() {
        return 4;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    /**
     * Restarts the full news sync through SyncService, rather than a sync by type.
     */
    @Override
    public void reset() {
        SyncService.startNewsSync(this);
    }
}
