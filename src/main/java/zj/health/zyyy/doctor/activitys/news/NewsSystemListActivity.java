/*
 * Lists the current user's system messages from SystemMessagingDB and keeps the list in step with
 * the news sync. onResume registers the activity on the bus and as the AppContext message life,
 * and onPause undoes both; sync success and error events reload from the database. Tapping a row
 * opens AskOnlineDoctorQuestionAnswerActivity for sys_type "2" and NewsSystemDetailActivity
 * otherwise. A long press remembers the row and shows a dialog whose click runs DeleteNewsTask,
 * and onResult removes the remembered row from the list and the database.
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

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.AppContext.ActivityMessageLife;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events.NewsChangeErrorEvent;
import zj.health.zyyy.doctor.Events.NewsChangeEvent;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsSystemListAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NewsSystemListActivity extends BaseLoadingActivity implements
        DialogInterface.OnClickListener, ActivityMessageLife {

    /**
     * Non-null only while a sync has still to be started: onResume checks it, then nulls it so
     * later resumes just reload from the database.
     */
    String type;

    ListView listView;
    ProgressBar loadingProgress;
    TextView emptyView;

    ListItemNewsSystemListAdapter adapter;
    /**
     * Created on the first refresh and handed to the adapter; later refreshes refill this same
     * object in place instead of replacing it.
     */
    List newsList;
    Dialog deleteDialog;

    /**
     * Set together with selectedPosition on a long press and read back when the delete runs, so
     * both describe the same row.
     */
    long selectedId;
    int selectedPosition;

    @Override
    public int getState() {
        // Fixed values reported to the AppContext message life; 4 is returned on every call and
        // the start time is always 0.
        return 4;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public void reset() {
        // Starts a full news sync rather than touching the list directly; the list updates when
        // the sync's bus event arrives.
        SyncService.startNewsSync(this);
    }

    @Override
    public void onResult(Object obj) {
        // The result must be a String, otherwise the cast throws ClassCastException; its content
        // is not inspected.
        deleteSelectedNews((String) obj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_system_list);

        restoreState(savedInstanceState);

        BK.bind(this);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitleRes(R.string.news);

        deleteDialog = DialogHelper.createSaveDialog(this, this);

    }

    @Override
    protected void onResume() {

        super.onResume();

        AppContext.setActivityMessageLife(this);
        BusProvider.register(this);

        // With no type, only a database reload is needed. With a type, it is cleared first so the
        // next resume does not sync again, the progress bar and list visibility are switched, and
        // a sync for the fixed type "6" starts.
        if (type == null) {
            refreshNews();
        } else {
            type = null;
            ViewUtils.setGone(loadingProgress, false);
            ViewUtils.setGone(listView, true);
            SyncService.startNewsSyncByType(this, "6");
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

    @com.squareup.otto.Subscribe
    public void syncError(NewsChangeErrorEvent ev) {
        // Even after a failed sync the list is reloaded, so whatever is already stored locally is
        // still shown.
        Toaster.showToast(this, ev.message);
        refreshNews();
    }

    @com.squareup.otto.Subscribe
    public void syncSuccess(NewsChangeEvent ev) {
        refreshNews();
    }

    private void refreshNews() {

        // A non-null adapter means the listeners and empty view are already set up, so only the
        // data is reloaded and the adapter notified.
        if (adapter != null) {
            List list = SystemMessagingDB.queryAll(this, AppConfig
                    .getInstance(this).getUserName());
            // Cleared and refilled rather than reassigned, keeping newsList the same object that
            // was passed to the adapter.
            newsList.clear();
            newsList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {

            emptyView.setText(R.string.no_news);
            listView.setEmptyView(emptyView);
            ViewUtils.setGone(listView, true);
            ViewUtils.setGone(loadingProgress, true);

            newsList = SystemMessagingDB.queryAll(this, AppConfig.getInstance(
                    this).getUserName());
            adapter = new ListItemNewsSystemListAdapter(this, newsList);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    // Both branches index newsList by the clicked position; content.toString()
                    // throws NullPointerException when a message has no content.
                    if ("2".equals(((SystemMessagingDB) newsList.get(position)).sys_type)) {
                        startActivity(new Intent(NewsSystemListActivity.this,
                                AskOnlineDoctorQuestionAnswerActivity.class)
                                .putExtra(
                                        "id",
                                        ((SystemMessagingDB) newsList
                                                .get(position)).target));
                    } else {

                        Intent intent = new Intent(NewsSystemListActivity.this,
                                NewsSystemDetailActivity.class);
                        intent.putExtra("content",
                                ((SystemMessagingDB) newsList.get(position)).content
                                        .toString());
                        intent.putExtra("target",
                                ((SystemMessagingDB) newsList.get(position)).target);

                        startActivity(intent);
                    }
                }
            });

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> view, View itemView,
                                               int position, long id) {
                    // The selection is recorded after show, which is fine because the dialog's
                    // click can only come later. Returning true consumes the long press, so no
                    // item click follows it.
                    deleteDialog.show();
                    selectedId = ((SystemMessagingDB) newsList.get(position)).id;
                    selectedPosition = position;
                    return true;
                }
            });

        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The delete request uses the id remembered from the last long press.
        new DeleteNewsTask(this, this).setId(selectedId).requestFirstPage();
    }

    public void deleteSelectedNews(String result) {
        // Removes by the remembered position from the in-memory list, then deletes by the
        // remembered id under the current user name.
        newsList.remove(selectedPosition);
        adapter.notifyDataSetChanged();
        SystemMessagingDB.DeleteNewsById(this, selectedId, AppConfig
                .getInstance(this).getUserName());

    }
}
