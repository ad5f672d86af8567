/*
 * Screen that loads a contact list for group id and lets the user check rows, then sends the
 * checked ids for that group. onCreate starts UnGroupUserListTask. Its result comes in through
 * onResult and setItems, which fill a check adapter. Row clicks and the select toggle both update
 * the count shown on submit, and submit() sends the checked ids with GroupListMemberAddTask.
 * finishWithResult copies position and the checked count into static fields of
 * ListItemContactGroupAdapter, then finishes with result code 1002.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupListMemberAddTask;
import zj.health.zyyy.doctor.activitys.contact.group.task.UnGroupUserListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

public class GroupListAddUserActivity extends BaseLoadViewActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener {
    StickyListHeadersListView listview;
    /**
     * Group id passed to both tasks. It is read from the "id" extra and kept when instance state
     * is saved.
     */
    long id;
    /**
     * Not used for loading; finishWithResult copies it into
     * ListItemContactGroupAdapter.selectedPosition.
     */
    int position;
    private CustomSearchView searchView;
    /**
     * The adapter's backing list. setItems refills it in place, so the adapter always holds this
     * same instance.
     */
    private ArrayList items;
    private ListItemContactCheckAdapter adapter;
    Button submit;
    TextView emptyview;
    View empty;
    Button select;
    // 0: the select button checks all on the next click, otherwise it clears all
    int select_flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903053);
        BI.restoreState(this, savedInstanceState);
        new HeaderView(this).setTitleRes(2131231384);
        BK.bind(this);
        searchView = new CustomSearchView(this).setClearVisible(true);
        // submit starts at a count of 0 and disabled, because submit() needs the adapter and at
        // least one checked row.
        submit.setText(getString(2131230836, 0));
        submit.setEnabled(false);
        listview.setOnItemClickListener(this);
        select.setOnClickListener(this);
        // select stays disabled until setItems creates the adapter, so onClick can never reach a
        // null adapter.
        select.setEnabled(false);
        new UnGroupUserListTask(this, this)
                .setGroupId(id)
                .requestFirstPage();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this,outState);
    }


    public void submit() {
        // Sends the adapter's checked ids together with the group id.
        new GroupListMemberAddTask(this, this).setParams(adapter.getCheckedIds(), id).requestFirstPage();
    }


    @Override
    protected int getLoadViewResId() {
        return 2131296278;
    }


    @Override
    protected int getContentResId() {
        return R.id.listview;
    }


    @Override
    public void onResult(Object result) {
        // result must be an ArrayList; any other type makes this cast throw ClassCastException.
        setItems((ArrayList) result);
    }


    @Override
    public void onRequestStart() {
        super.onRequestStart();
        ViewUtils.setGone(empty, true);
    }


    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);

    }

    public void setItems(ArrayList items) {
        select.setEnabled(true);
        // items must not be null, because its size is read first and is used for the search hint.
        int size = items.size();
        if (adapter == null) {
            this.items = new ArrayList();
            adapter = new ListItemContactCheckAdapter(this, this.items);
            listview.setAdapter(adapter);
            searchView.setFilter(adapter.getFilter());
            // The hint is set only when the adapter is first built. For example, a first result of
            // 12 contacts formats the hint with 12, and later results do not change it.
            searchView.setHint(getString(2131231328, size));
        }
        // The list is refilled in place, not replaced, so the adapter built on this.items shows
        // the new rows after notifyDataSetChanged.
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onSearch(String key) {
    }

    @Override
    public boolean canSearch(String key) {
        return true;
    }


    @Override
    public void onLetterChanged(CharSequence letter, int currentCount) {
        if (adapter != null && listview != null) {
            int position = adapter.getPositionForLetter(letter);
            // A position of 0 leaves the list where it is.
            if (position != 0) {
                listview.setSelection(position);
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles the row, then reads the count again. With 3 rows checked, the button shows 3 and
        // is enabled. At 0 it is disabled and shows 0.
        adapter.toggleChecked(position, view);
        int selected = adapter.getCheckedCount();
        if (selected > 0) {
            submit.setText(getString(2131230836, selected));
            submit.setEnabled(true);
        } else {
            submit.setEnabled(false);
            submit.setText(getString(2131230836, 0));
        }
    }

    public void finishWithResult() {
        // Writes static fields shared with ListItemContactGroupAdapter. pendingCount is added to
        // rather than replaced, so checks of 2 and then 3 give 5.
        ListItemContactGroupAdapter.selectedPosition = position;
        ListItemContactGroupAdapter.pendingCount +=adapter.getCheckedCount();
        setResult(1002);
        finish();
    }


    @Override
    public void onClick(View v) {
        // When select_flag is 0, all rows are checked and the label switches; otherwise all rows
        // are cleared. The count check afterwards matches onItemClick, so with an empty list
        // submit stays disabled even after checking all.
        if(select_flag==0){
            select_flag=1;
            adapter.checkAll();
        select.setText(2131230842);
            int selected = adapter.getCheckedCount();
            if (selected > 0) {
                submit.setText(getString(2131230836, selected));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(2131230836, 0));
            }
        }
        else {
            select_flag=0;
            adapter.clearChecked();
            select.setText(2131230841);
            int selected = adapter.getCheckedCount();
            if (selected > 0) {
                submit.setText(getString(2131230836, selected));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(2131230836, 0));
            }
        }

    }
}
