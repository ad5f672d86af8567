/*
 * Shows the members of one notice group as a checkable list with sticky headers and deletes the
 * checked members. onCreate binds the views and starts NoticeUserListTask for noticeId. The result
 * comes back through onResult into showMembers, which fills the adapter. Row clicks and the
 * select-all/clear toggle tracked by selectFlag change the checked set, and the submit button's
 * label and enabled state follow the checked count after each change. Submitting sends the checked
 * ids to NoticeListMemberDeleteTask. finishWithResult hands back selectedPosition and a lowered
 * pendingCount through static fields of ListItemContactNoticeAdapter, then finishes with result
 * 1002.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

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
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListMemberDeleteTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeUserListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

public class NoticeListDeleteUserActivity extends BaseLoadViewActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener {

    StickyListHeadersListView listView;
    Button submitButton;
    View emptyLayout;
    Button selectButton;
    TextView emptyView;
    long noticeId;
    int selectedPosition;

    private ListItemContactCheckAdapter checkAdapter;
    /**
     * Holds every loaded member, not only the checked ones. The adapter reads from this same list,
     * so it is refilled in place and never replaced.
     */
    private ArrayList selectedUsers;

    /**
     * 搜索框
     */
    private CustomSearchView searchView;


    @Override
    public void onResult(Object result) {
        // The cast is unconditional, so a result that is not an ArrayList throws
        // ClassCastException.
        showMembers((ArrayList) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903053);
        BI.restoreState(this, savedInstanceState);
        new HeaderView(this).setTitleRes(2131231384);

        BK.bind(this);
        searchView = new CustomSearchView(this).setClearVisible(true);
        // Starts at a count of 0 and disabled, because nothing can be checked before the list
        // loads.
        submitButton.setText(getString(2131230836, 0));
        submitButton.setEnabled(false);
        listView.setOnItemClickListener(this);

        selectButton.setOnClickListener(this);

        // noticeId is passed as the group id whose members are loaded.
        new NoticeUserListTask(this, this).setGroupId(noticeId).requestFirstPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void deleteSelectedMembers() {
        // Sends the adapter's checked ids together with noticeId. checkAdapter exists only after
        // the first showMembers call.
        new NoticeListMemberDeleteTask(this, this).setMembers(checkAdapter.getCheckedIds(), noticeId).requestFirstPage();
    }

    @Override
    protected int getLoadViewResId() {
        return 2131296278;
    }

    @Override
    protected int getContentResId() {
        return 2131296272;
    }

    @Override
    public void onRequestStart() {
        super.onRequestStart();
        ViewUtils.setGone(emptyLayout, true);
    }

    @Override
    public void onMessage(Message msg) {
        super.onMessage(msg);
    }

    public void showMembers(ArrayList members) {
        // The adapter, the search filter and the hint are created only on the first result. For
        // example, a first result of 12 members builds the hint with 12; a later result of 10
        // refills the list but leaves the hint at 12.
        if (checkAdapter == null) {
            selectedUsers = new ArrayList();
            checkAdapter = new ListItemContactCheckAdapter(this, selectedUsers);
            listView.setAdapter(checkAdapter);
            searchView.setFilter(checkAdapter.getFilter());
            searchView.setHint(getString(2131231328, members.size()));
        }
        // Clearing and then adding keeps the list object the adapter already holds, so
        // notifyDataSetChanged is enough to redraw.
        selectedUsers.clear();
        selectedUsers.addAll(members);
        checkAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSearch(String seach) {

    }

    @Override
    public boolean canSearch(String key) {
        return true;
    }

    @Override
    public void onLetterChanged(CharSequence letter, int holdSeconds) {
        if (checkAdapter == null || listView == null) return;
        int position = checkAdapter.getPositionForLetter(letter);
        // A letter that maps to position 0 returns without scrolling the list.
        if (position == 0) return;
        listView.setSelection(position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles the row and then re-reads the total. For example, checking a third row while two
        // are checked gives a count of 3, so the label shows 3 and submit is enabled. Unchecking
        // the last checked row gives 0 and disables submit.
        checkAdapter.toggleChecked(position, view);
        final int checkedCount = checkAdapter.getCheckedCount();
        final boolean enable = checkedCount > 0;
        if (enable) {
            submitButton.setText(getString(2131230836, checkedCount));
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
            submitButton.setText(getString(2131230836, 0));
        }
    }

    public void finishWithResult() {
        ListItemContactNoticeAdapter.selectedPosition = selectedPosition;
        // Subtracts the adapter's checked count at the time of the call. For example, a
        // pendingCount of 8 with 3 rows checked becomes 5.
        ListItemContactNoticeAdapter.pendingCount = ListItemContactNoticeAdapter.pendingCount - checkAdapter.getCheckedCount();
        setResult(1002);
        finish();
    }

    /**
     * 0 means the next click checks all rows and 1 means it clears them. The value is saved and
     * restored along with the extras.
     */
    int selectFlag = 0;

    public void onClick(View view) {
        // Clicks that arrive before the first list result does nothing.
        if (checkAdapter == null) return;
        if (selectFlag == 0) {
            selectFlag = 1;
            // The submit state is recomputed from the adapter rather than assumed, so checking all
            // rows of an empty list still leaves submit disabled at 0.
            checkAdapter.checkAll();
            selectButton.setText(2131230842);
            final int checkedCount = checkAdapter.getCheckedCount();
            final boolean enable = checkedCount > 0;
            if (enable) {
                submitButton.setText(getString(2131230836, checkedCount));
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
                submitButton.setText(getString(2131230836, 0));
            }
        } else {
            selectFlag = 0;
            // Clearing always brings the count to 0 here, so the check below takes its disable
            // branch.
            checkAdapter.clearChecked();
            selectButton.setText(2131230841);
            final int checkedCount = checkAdapter.getCheckedCount();
            final boolean enable = checkedCount > 0;
            if (enable) {
                submitButton.setText(getString(2131230836, checkedCount));
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
                submitButton.setText(getString(2131230836, 0));
            }
        }
    }
}
