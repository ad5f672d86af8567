/*
 * Shows a paged list of notice groups, lets the user create one through an edit dialog and opens a
 * group's member screen on tap. NoticeListTask delivers pages through onResult into showNotices,
 * which appends to notices and builds the adapter, loading indicator and empty view on the first
 * delivery. The loading flag is raised in onRequestStart and onScroll and lowered in onMessage and
 * showNotices, which stops onScroll from issuing overlapping page requests.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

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

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListAddTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.dialog.EditDialog;

public class NoticeListActivity extends BaseLoadViewActivity
		implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
		EditDialog.OnDialogEditListener {

	/**
	 * Paging only starts once this many notices are held, so a first page of 19 items never leads
	 * to a next-page request.
	 */
	private static final int DEFAULT_TASK_COUNT = 20;

	TextView titleView;
	View emptyLayout;
	ListView listView;
	TextView emptyTextView;
	Button createButton;
	/**
	 * Shared with the inner adapter and null until the first showNotices, which the null checks in
	 * onScroll and onNewIntent rely on.
	 */
	private ArrayList notices;
	private EditDialog editDialog;
	private ResourceLoadingIndicator loadingIndicator;
	private HeaderFooterListAdapter adapter;
	private boolean loading;
	private NoticeListTask noticeTask;

	@Override
	public void onResult(Object object) {
		showNotices((ArrayList) object);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903126);

		BK.bind(this);
		titleView.setText(2131231331);

		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(this);

		createButton.setBackgroundResource(2130837689);
		createButton.setText(2131231367);

		noticeTask = new NoticeListTask(this, this);
		noticeTask.setSource().requestFirstPage();
	}

	public void back() {
		finish();
	}

	public void showAddDialog() {
		if (editDialog == null) {
			editDialog = new EditDialog(this);
			editDialog.setTitle(2131231367);
			editDialog.setDialogEditListener(this);
			editDialog.setEmptyToastResId(2131231371);
			editDialog.setErrorToastResId(2131231372);
		}
		// Built once and reused; the input is cleared on every show so an earlier entry does not
		// reappear.
		editDialog.setInputText((String) null);
		editDialog.show();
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
		// Marked as loading after the loading view is shown, which blocks further
		// scroll-driven loads until onMessage or showNotices clears it.
		loading = true;
	}

	@Override
	public void onMessage(Message msg) {
		super.onMessage(msg);
		ViewUtils.setGone(emptyLayout, false);
		loading = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null) {
			((ListItemContactNoticeAdapter) adapter.getBaseAdapter()).applyPending();
		}
	}

	public void showNotices(ArrayList list) {
		loading = false;
		// Runs only on the first delivery; later pages reuse the same adapter and list.
		if (adapter == null) {
			notices = new ArrayList();
			adapter = new HeaderFooterListAdapter(listView, new ListItemContactNoticeAdapter(this, notices));
			listView.setAdapter(adapter);

			loadingIndicator = new ResourceLoadingIndicator(this, 2131230825);
			loadingIndicator.attach(adapter, false);

			emptyTextView.setText(2131231369);
			listView.setEmptyView(emptyLayout);
		}

		notices.addAll(list);
		ListItemContactNoticeAdapter baseAdapter = (ListItemContactNoticeAdapter) adapter.getBaseAdapter();
		baseAdapter.notifyDataSetChanged();
	}

	/**
	 * Clears first because showNotices only appends; needs notices to exist, so only after the
	 * first page.
	 */
	public void refreshNotices() {
		notices.clear();
		noticeTask.requestFirstPage();
	}

	@Override
	public void onEditConfirmed(EditDialog editDialog, String value) {
		new NoticeListAddTask(this, this).setName(value).requestFirstPage();
	}

	@Override
	public boolean isInputValid(String value) {
		return value.length() < 15;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Drop the notice at the position handed back by the caller, if any
		int removedPosition = intent.getIntExtra("position", -1);
		// Removes a row only for a position inside the list: with 5 notices, position 3 drops the
		// fourth row, while 5 or the -1 default change nothing. Pending adapter changes are
		// discarded, not applied.
		if (removedPosition != -1 && notices != null && removedPosition < notices.size()) {
			notices.remove(removedPosition);
			if (adapter != null) {
				((ListItemContactNoticeAdapter) adapter.getBaseAdapter()).clearPending();
				((ListItemContactNoticeAdapter) adapter.getBaseAdapter()).notifyDataSetChanged();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (adapter != null) {
			((ListItemContactNoticeAdapter) adapter.getBaseAdapter()).clearPending();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		Intent intent = new Intent(this, NoticeListUserActivity.class);
		ListItemGroupModel model = (ListItemGroupModel) listView.getItemAtPosition(i);
		// Sent under the same 'position' key that onNewIntent reads to remove this row.
		intent.putExtra("position", i);
		intent.putExtra("id", model.groupId);
		intent.putExtra("name", model.name);
		startActivity(intent);
	}

	@Override
	public void onScrollStateChanged(AbsListView absListView, int i) {

	}

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Nothing happens while a request is in flight or while fewer than DEFAULT_TASK_COUNT
		// notices are held. On the last page the indicator is hidden. Otherwise a hidden indicator
		// is shown first, and a shown one requests the next page once the list is off the top and
		// its last visible position reaches notices.size().
		if (loading == false) {
			if (notices != null && notices.size() >= DEFAULT_TASK_COUNT) {
				if (noticeTask.isLastPage()) {
					loadingIndicator.setShown(false);
				} else {
					if (loadingIndicator.isShown() == true) {
						if (firstVisibleItem != 0 && listView != null && listView.getLastVisiblePosition() >= notices.size()) {
							// Raised before the request so further onScroll calls in the same
							// scroll do not request the page again.
							loading = true;
							noticeTask.requestNextPage();
						}
					} else {
						loadingIndicator.setShown(!noticeTask.isLastPage());
					}
				}
			}
		}
	}
}
