/*
 * Shows contact groups in a paged list loaded by a GroupListTask. Results arrive through onResult
 * and showGroups appends them. The adapter and a loading indicator attached to it are built lazily
 * on the first result. onScroll asks for the next page near the end of the list, guarded by the
 * loading flag. A create button opens GroupListAddActivity, tapping a group opens
 * GroupMessageActivity, and a new intent can remove one group by position or reload the whole
 * list.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import butterknife.InjectView;
import butterknife.OnClick;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.util.ViewUtils;

public class GroupListActivity extends BaseLoadViewActivity
        implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * Wraps the ListItemContactGroupAdapter and stays null until the first result; the null checks
     * in onResume, onDestroy and onNewIntent depend on that.
     */
    private HeaderFooterListAdapter groupAdapter;
    /**
     * Rows shown so far across all pages; null until the first result.
     */
    private ArrayList groups;
    @InjectView(R.id.empty)
    View emptyView;

    @InjectView(R.id.listview)
    ListView listView;

    @InjectView(R.id.emptyview)
    TextView emptyTextView;

    @InjectView(R.id.title)
    TextView titleView;

    @InjectView(R.id.create)
    Button createButton;

    /**
     * True while a request is in flight. It is set in onRequestStart and before requestNextPage,
     * and cleared in onMessage and showGroups, so onScroll does not ask for the same page twice.
     */
    private boolean loading;
    private ResourceLoadingIndicator loadingIndicator;
    private GroupListTask groupListTask;

    @Override
    public void onResult(Object result) {
        showGroups((ArrayList) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h40);
        BK.bind(this);
        titleView.setText(R.string.contacts_menu_group);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        createButton.setBackgroundResource(R.drawable.sl);
        createButton.setText(R.string.create);

        groupListTask = new GroupListTask(this, this);
        groupListTask.withSource().requestFirstPage();
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.create)
    public void onCreateClicked() {
        startActivity(new Intent(GroupListActivity.this, GroupListAddActivity.class));
    }

    @Override
    protected int getLoadViewResId() {
        return R.id.indicator;
    }

    @Override
    protected int getContentResId() {
        return R.id.listview;
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();
        ViewUtils.setGone(emptyView, true);
        loading = true;
    }

    @Override
    public void onMessage(Message message) {
        super.onMessage(message);
        ViewUtils.setGone(emptyView, false);
        loading = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (groupAdapter != null) {
            ((ListItemContactGroupAdapter) groupAdapter.getBaseAdapter()).applyPending();
        }
    }

    /**
     * Appends rather than replaces, so a second page of 20 rows after the first gives 40.
     * reloadGroups clears the list before asking for page one again.
     */
    public void showGroups(ArrayList groups) {
        loading = false;
        if (groupAdapter == null) {
            this.groups = new ArrayList();
            groupAdapter = new HeaderFooterListAdapter(listView, new ListItemContactGroupAdapter(this, this.groups));
            listView.setAdapter(groupAdapter);
            loadingIndicator = new ResourceLoadingIndicator(this, 2131230825);
            loadingIndicator.attach(groupAdapter, false);
            emptyTextView.setText(R.string.contact_group_list_empty);
            listView.setEmptyView(emptyView);
        }
        this.groups.addAll(groups);
        ((ListItemContactGroupAdapter) groupAdapter.getBaseAdapter()).notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (groupAdapter != null) {
            ((ListItemContactGroupAdapter) groupAdapter.getBaseAdapter()).clearPending();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "position" extra removes that group when in range; for example, 3 with 5 groups
        // removes the fourth. The default -1, or an index past the end, leaves the list alone.
        int pos = intent.getIntExtra("position", -1);
        if (pos != -1 && groups != null && pos < groups.size()) {
            groups.remove(pos);
            if (groupAdapter != null) {
                ((ListItemContactGroupAdapter) groupAdapter.getBaseAdapter()).clearPending();
                ((ListItemContactGroupAdapter) groupAdapter.getBaseAdapter()).notifyDataSetChanged();
            }
        }

        // isUpdate true, as sent by GroupListAddActivity.openGroupList, discards the shown groups
        // and fetches page one anew.
        if (intent.getBooleanExtra("isUpdate", false)) {
            reloadGroups();
        }
    }

    private void reloadGroups() {
        if (groups != null) {
            groups.clear();
        }
        groupListTask.requestFirstPage();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(GroupListActivity.this, GroupMessageActivity.class);
        // The list position goes out as the "position" extra, the same key onNewIntent reads to
        // remove a group.
        ListItemGroupModel model = (ListItemGroupModel) listView.getItemAtPosition(position);
        intent.putExtra("position", position);
        intent.putExtra("id", model.groupId);
        intent.putExtra("name", model.name);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Paging only kicks in once a full first page (20 items) is loaded
        if (!loading && groups != null && groups.size() >= 20) {
            // Works in three stages. On the last page the indicator is hidden. Otherwise, the
            // first qualifying scroll only shows it. Once it is shown, scrolling away from the top
            // until the last visible position reaches groups.size() marks loading and requests the
            // next page; with 20 groups, a last visible position of 20 or more triggers it.
            if (groupListTask.isLastPage()) {
                loadingIndicator.setShown(false);
            } else if (!loadingIndicator.isShown()) {
                loadingIndicator.setShown(!groupListTask.isLastPage());
            } else if (firstVisibleItem != 0 && listView != null && listView.getLastVisiblePosition() >= groups.size()) {
                loading = true;
                groupListTask.requestNextPage();
            }
        }
    }
}
