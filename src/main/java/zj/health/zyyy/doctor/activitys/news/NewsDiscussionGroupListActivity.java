/*
 * Lists the user's discussion groups from DiscussionGroupDB and lets them be opened or deleted. On
 * resume the list is loaded from the database. When a "type" extra is present, a news sync starts
 * instead, and the list reloads when the bus delivers a NewsChangeEvent. A long press remembers
 * the row and shows a confirm dialog. Confirming sends a DeleteNewsTask, and onResult then removes
 * that row and its database record.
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
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsDiscussionGroupListAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 讨论组列表界面
 */
public class NewsDiscussionGroupListActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

    TextView empty;

    ProgressBar pb_loading;

    /**
     * Filled from the "type" intent extra; a non-null value triggers one sync on the next resume
     * and is then cleared.
     */
    String type;

    ListView listView;

    @Override
    public void onResult(Object value) {
        // removeGroup works from selectedPosition and selectedId, which the long press stored.
        removeGroup((String) value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903102);
        restoreState(savedInstanceState);
        BK.bind(this);

        new HeaderView(this).setTitleRes(2131231352);

        // The dialog is built once, with this activity as its click listener, so confirming calls
        // onClick below.
        dialog = DialogHelper.createSaveDialog(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.setActivityMessageLife(this);
        BusProvider.register(this);
        // type is cleared before syncing, so later resumes reload straight from the database
        // instead of syncing again.
        if (type == null) {
            refreshList();
        }else{
            type = null;
            ViewUtils.setGone(pb_loading, false);
            ViewUtils.setGone(listView, true);
            SyncService.startNewsSync(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing on pause means message callbacks and bus events reach only the activity in
        // front.
        AppContext.clearActivityMessageLife();
        BusProvider.unregister(this);
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent event) {
        refreshList();
    }

    private void restoreState(Bundle state) {
        BI.restoreState(this, state);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    private void refreshList() {
        // Once the adapter exists, only the data is reloaded into the same list object the adapter
        // holds, so notifyDataSetChanged shows it.
        if (adapter != null) {
            List list = DiscussionGroupDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            groups.clear();
            groups.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // First call only: sets up the empty view, hides the progress bar, loads the groups
            // and attaches the adapter and listeners, which all read the groups field.
            empty.setText(2131230865);
            listView.setEmptyView(empty);
            ViewUtils.setGone(pb_loading, true);

            groups = DiscussionGroupDB.queryAll(this, AppConfig.getInstance(this).getUserName());

            adapter = new ListItemNewsDiscussionGroupListAdapter(this, groups);

            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startActivity(new Intent(NewsDiscussionGroupListActivity.this,
                            GroupMessageActivity.class).putExtra("id", ((DiscussionGroupDB) groups.get(position)).target)
                            .putExtra("name", ((DiscussionGroupDB) groups.get(position)).accept_names).putExtra("position", position));
                }
            });

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {


                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    dialog.show();
                    // Remember the row so that the delete request and removeGroup know which group
                    // to drop.
                    selectedId = ((DiscussionGroupDB) groups.get(position)).id;
                    selectedPosition = position;
                    return true;
                }
            });
        }
    }

    Dialog dialog;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the delete request for the remembered id, and the task reports back to this
        // activity.
        new DeleteNewsTask(this, this).setId(selectedId).requestFirstPage();
    }

    public void removeGroup(String value) {
        // The in-memory row is removed by index first, then the matching database row by id for
        // the current user.
        groups.remove(selectedPosition);
        adapter.notifyDataSetChanged();
        DiscussionGroupDB.DeleteNewsById(this, selectedId, AppConfig.getInstance(this).getUserName());
    }

    long selectedId;

    int selectedPosition;


    ListItemNewsDiscussionGroupListAdapter adapter;
    List groups;

    @Override
    public int getState() {
        return 9;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public void reset() {
        SyncService.startNewsSync(this);
    }
}
