package zj.health.zyyy.doctor.activitys.askonline;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.SystemMessagingDB;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ListViewScrollHeader;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;

/**
 * 帖子详细信息聊天风格
 * 
 */
public class AskOnlineDoctorQuestionAnswerActivity extends
		BaseLoadingActivity {

	ListView listView;
	long questionId;

	/**
	 * list adapter
	 */
	private HeaderFooterListAdapter adapter;
	/**
	 * list data container
	 */
	private LinkedList answers;
	/**
	 * indicator shown while older messages load
	 */
	private ResourceLoadingIndicator loadingIndicator;

	/**
	 * ASYNC
	 */
	private DoctorQuestionDetailTask task;

	@Override
	public void onResult(Object objects) {
		appendAnswers((ArrayList) objects);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state is read before the layout and task are created, so a restored questionId is
		// used for the first request.
		readState(savedInstanceState);
		setContentView(R.layout.community_qa_layout);
		BK.bind(this);
		new HeaderView(this).setTitleRes(R.string.onlinetalkmessage);
		getState();
	}

	/**
	 * sets up the list view and starts loading
	 */
	private void getState() {
		loadingIndicator = new ResourceLoadingIndicator(this,
				R.string.load_mail_wait);
		listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
		// do refresh
		task = new DoctorQuestionDetailTask(this, this).setQuestionId(questionId);
		ListViewScrollHeader scrollHeader = new ListViewScrollHeader(task,
				loadingIndicator);
		listView.setOnScrollListener(scrollHeader);
		task.requestFirstPage();
	}

	/**
	 * restore saved instance state
	 */
	private void readState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	@Override
	public void onRequestStart() {
		// While the task reports no next page, no loading view is shown and the task is given the
		// time of the newest message as a filter; only when more remain is the loading view
		// shown.
		if (!task.hasNext()) {
			task.setTimeFilter(getLastQuestionId());
		} else {
			super.onRequestStart();
		}
	}

	/**
	 * time of the last message, taken from the one before it when the last has type 2
	 * 
	 * @return time
	 */
	private long getLastQuestionId() {
		long last;
		if (answers == null || answers.isEmpty()) {
			last = 0;
		} else {
			OnlineQuestionDetailModel model = (OnlineQuestionDetailModel) answers.getLast();
			// A last item of type 2 is skipped and the one before it supplies the time; a
			// single type 2 item supplies its own time.
			if (model.type == 2 && answers.size() > 1) {
				model = (OnlineQuestionDetailModel) answers.get(answers.size() - 2);
				last = model.time;
			} else {
				last = model.time;
			}
		}
		return last;
	}

	/**
	 * use server result
	 * 
	 * @param arrayList
	 */
	public void appendAnswers(ArrayList arrayList) {
		// Each result marks this question's system messages read for the current user, even when
		// the result is empty.
		SystemMessagingDB.UpdateSystemNewsByRead(this, questionId, AppConfig.getInstance(this).getUserName());
		// init list
		initAnswers();
		if (arrayList == null || arrayList.isEmpty()) {
			return;
		}
		// 插入队首
		answers.addAll(0, arrayList);
		// 显示数据
		showAnswers(arrayList.size());
	}

	/**
	 * 初始化帖子目录
	 */
	private void initAnswers() {
		if (answers == null) {
			answers = new LinkedList();
		}
	}

	/**
	 * 显示数据并且
	 * 
	 * @param size
	 */
	private void showAnswers(int size) {
		// 首次显示
		if (adapter == null) {
			adapter = new HeaderFooterListAdapter(listView,
					new ListItemOnlineTalkAdapter(this, answers));
			listView.setAdapter(adapter);
			// On the first page the list jumps to the newest, bottom-most message.
			listView.setSelection(answers.size() - 1);
			loadingIndicator.attach(adapter, false /* showAtFirst */,
					false /* visible */);
		} else {
			keepScrollPosition(size);
		}
	}

	/**
	 * keep last visible item
	 * 
	 * @param size
	 */
	private void keepScrollPosition(int size) {
		// keep last visible position
		loadingIndicator.setShown(false);
		// The offset of the top child is captured before the data change so the same row can be
		// restored after inserting.
		View view = listView.getChildAt(0);
		int top = view == null ? 0 : view.getTop();
		((ListItemOnlineTalkAdapter) adapter.getBaseAdapter())
				.notifyDataSetChanged();
		// Restores position after a prepend: with 10 new items, the row that was at index 0 is now
		// at index 10 and returns to its old top offset.
		listView.setSelectionFromTop(size, top);
	}

}
