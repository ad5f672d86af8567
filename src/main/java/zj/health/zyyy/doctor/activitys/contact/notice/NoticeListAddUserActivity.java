/*
 * Lists the entries that can be added to one notice group, lets the user check them one by one or
 * all at once, and submits the checked ids together with userId. NoticeUserAddListTask fills the
 * list through onResult and showUsers. Every change to the checked set re-renders the submit
 * button's count and enables the button only for a count above zero.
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
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListMemberAddTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeUserAddListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

public class NoticeListAddUserActivity extends BaseLoadViewActivity
		implements AdapterView.OnItemClickListener, View.OnClickListener, CustomSearchView.OnSearchListener,
		LetterListView.OnLetterChangeListener {

	StickyListHeadersListView listView;
	View emptyLayout;
	TextView emptyTextView;
	Button submitButton;
	Button selectButton;
	/**
	 * Passed as the group id to both the list task and the member-add task, and filled from the
	 * 'id' extra.
	 */
	long userId;
	int position;
	private CustomSearchView searchView;
	private ArrayList users;
	private ListItemContactCheckAdapter userAdapter;
	/**
	 * 0 means the select button will check everything next; 1 means it will clear everything next.
	 */
	int selectFlag = 0;

	@Override
	public void onResult(Object object) {
		showUsers((ArrayList) object);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903053);
		BI.restoreState(this, savedInstanceState);
		new HeaderView(this).setTitleRes(2131231384);
		BK.bind(this);

		searchView = new CustomSearchView(this).setClearVisible(true);
		// Starts at a count of 0 and stays disabled until at least one entry is checked.
		submitButton.setText(getString(2131230836, 0));
		submitButton.setEnabled(false);

		listView.setOnItemClickListener(this);
		selectButton.setOnClickListener(this);
		new NoticeUserAddListTask(this, this).setGroupId(userId).requestFirstPage();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		BI.saveState(this, outState);
	}

	public void submitUsers() {
		new NoticeListMemberAddTask(this, this).setMembers(userAdapter.getCheckedIds(), userId).requestFirstPage();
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
	public void onRequestStart() {
		super.onRequestStart();

		ViewUtils.setGone(emptyLayout, true);
	}

	@Override
	public void onMessage(Message message) {
		super.onMessage(message);
	}

	public void showUsers(ArrayList list) {
		// The adapter, search filter and hint are set up once, so the hint count comes from the
		// first list only.
		if (userAdapter == null) {
			users = new ArrayList();
			userAdapter = new ListItemContactCheckAdapter(this, users);
			listView.setAdapter(userAdapter);

			searchView.setFilter(userAdapter.getFilter());
			searchView.setHint(getString(2131231328, list.size()));
		}

		// Replaces rather than appends, so each delivered list becomes the whole content.
		users.clear();
		users.addAll(list);
		userAdapter.notifyDataSetChanged();
	}

	@Override
	public void onSearch(String s) {

	}

	@Override
	public boolean canSearch(String s) {
		return true;
	}

	@Override
	public void onLetterChanged(CharSequence charSequence, int i) {
		if (userAdapter != null && listView != null) {
			int position = userAdapter.getPositionForLetter(charSequence);
			// Position 0 is skipped, so a letter whose first entry is at the top, or one the
			// adapter maps to 0, does not move the list.
			if (position != 0) {
				listView.setSelection(position);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		// Toggles the tapped row, then recounts the checked rows to update the submit label; for
		// example, 3 checked gives a label with 3 and an enabled button.
		userAdapter.toggleChecked(i, view);
		int checkedCount = userAdapter.getCheckedCount();
		if (checkedCount > 0) {
			submitButton.setText(getString(2131230836, checkedCount));
			submitButton.setEnabled(true);
		} else {
			submitButton.setEnabled(false);
			submitButton.setText(getString(2131230836, 0));
		}
	}

	public void finishWithSelection() {
		// Hands the position and the number of checked entries to the notice list's adapter
		// through static fields. pendingCount is added to rather than replaced, so it accumulates
		// across calls.
		ListItemContactNoticeAdapter.selectedPosition = position;
		ListItemContactNoticeAdapter.pendingCount += userAdapter.getCheckedCount();
		setResult(1002);
		finish();
	}

	@Override
	public void onClick(View view) {
		if (userAdapter == null) {
			return;
		}
		// Toggles between selecting all and clearing all entries
		if (selectFlag == 0) {
			selectFlag = 1;
			userAdapter.checkAll();
			selectButton.setText(2131230842);
			int checkedCount = userAdapter.getCheckedCount();
			if (checkedCount > 0) {
				submitButton.setText(getString(2131230836, checkedCount));
				submitButton.setEnabled(true);
			} else {
				submitButton.setEnabled(false);
				submitButton.setText(getString(2131230836, 0));
			}
		} else {
			selectFlag = 0;
			userAdapter.clearChecked();
			selectButton.setText(2131230841);
			int checkedCount = userAdapter.getCheckedCount();
			if (checkedCount > 0) {
				submitButton.setText(getString(2131230836, checkedCount));
				submitButton.setEnabled(true);
			} else {
				submitButton.setEnabled(false);
				submitButton.setText(getString(2131230836, 0));
			}
		}
	}
}
