/*
 * Shows the ask-online doctor screen: a header of doctor statistics above a paged list of recent
 * questions. onCreate binds the views, and setupListView creates DoctorQuestionAboutTask with this
 * activity as its listener and asks for the first page. onResult passes the loaded model to
 * populateInfo, which builds the header, the adapter and the loading indicator. appendQuestions
 * adds a further page to the same list. onScroll requests the next page once at least 20 questions
 * are held and the end of the list is visible. The loading flag blocks a second request while one
 * is running.
 */
package zj.health.zyyy.doctor.activitys.askonline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemAskOnlineQuestionListAdapter;
import zj.health.zyyy.doctor.activitys.askonline.model.DoctorAskOnlineModel;
import zj.health.zyyy.doctor.activitys.askonline.task.DoctorQuestionAboutTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 在线答疑首页
 */
public class AskOnlineDoctorInfoMainActivity extends BaseLoadViewActivity
		implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	/**
	 * Filled by AskOnlineDoctorInfoMainActivity$$ViewInjector and cleared by its reset.
	 */
	TextView headerTitle;
	ListView listView;
	TextView headerRightSmall;
	LinearLayout emptyView;

	/**
	 * 加载更多现实
	 */
	private ResourceLoadingIndicator loadingIndicator;
	/**
	 * 适配器
	 */
	private HeaderFooterListAdapter adapter;
	/**
	 * 最近问题列表
	 */
	private ArrayList questions;
	/**
	 * 加载更多控制
	 */
	private boolean loading;
	/**
	 * ASYNC TASK
	 */
	private DoctorQuestionAboutTask task;

	public void goBack() {
		finish();
	}

	@Override
	protected int getContentResId() {
		return R.id.list_view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.community_doctor_list_view_layout);
		// headerTitle and listView are read right after this call, so it must come after
		// setContentView and before setupListView.
		BK.bind(this);
		headerTitle.setText(R.string.ask_online_doctor);
		setupListView();
	}

	/**
	 * init listview loading indicator
	 * 
	 * @param adapter
	 */
	private void initLoadingIndicator(HeaderFooterListAdapter adapter) {
		loadingIndicator = new ResourceLoadingIndicator(this, R.string.load_hint_loading);
		loadingIndicator.attach(adapter, false /* showAtFirst */);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Status "3" or "4" turns the right header text into a link to the authorization
		// application. Status "0" shows the doctor tag with no click handler. Any other value
		// leaves the earlier text and listener in place.
		String type = AppConfig.getInstance(this).getSecureValue("status");
		if ("3".equals(type) || "4".equals(type)) {
			headerRightSmall.setOnClickListener(this);
			headerRightSmall.setText(R.string.apply_for_authorization);
		}
		if ("0".equals(type)) {
			headerRightSmall.setOnClickListener(null);
			headerRightSmall.setText(R.string.my_doctor_tag);
		}

	}

	/**
	 * setup listview
	 */
	private void setupListView() {
		listView.setEmptyView(emptyView);
		listView.setOnScrollListener(this);
		// do refresh
		task = new DoctorQuestionAboutTask(this, this);
		task.requestFirstPage();
	}

	@Override
	public void onRequestStart() {
		super.onRequestStart();
		ViewUtils.setGone(emptyView, true);
		// Setting loading makes onScroll skip paging until onMessage or appendQuestions clears it.
		loading = true;
	}

	/**
	 * override msg handle
	 */
	@Override
	public void onMessage(Message msg) {
		super.onMessage(msg);
		// Messages other than 200 make the empty view visible again. loading is cleared whatever
		// the outcome, so after a failed page the next scroll can request it again.
		if (msg.what != 200) {
			ViewUtils.setGone(emptyView, false);
		}
		// clear loading
		loading = false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_right_small:
			startActivity(new Intent(this, AskOnlineDoctorApplyActivity.class));
			break;
		}
	}

	@Override
	protected int getLoadViewResId() {
		return 2131296278;
	}

	/**
	 * fills the doctor header and the question list
	 */
	public void populateInfo(DoctorAskOnlineModel model) {
		// The same ArrayList is reused and refilled from the model, so the adapter built below
		// reads this exact list.
		if (questions == null) {
			questions = new ArrayList();
		} else {
			questions.clear();
		}
		questions.addAll(model.questions);
		DoctorAboutView aboutView = new DoctorAboutView(this);
		aboutView.bindModel(model);
		// The header is added before setAdapter, as older Android versions require. It is passed
		// as not selectable, so the statistics row takes no item clicks.
		listView.addHeaderView(aboutView.view, null, false);
		// The inner adapter shares questions, so rows added later appear after
		// notifyDataSetChanged without building a new adapter.
		adapter = new HeaderFooterListAdapter(listView, new ListItemAskOnlineQuestionListAdapter(this, questions));
		listView.setAdapter(adapter);
		initLoadingIndicator(adapter);
		// Item clicks go to AskOnlineDoctorInfoMainActivity$1, not to the empty onItemClick of
		// this class.
		listView.setOnItemClickListener(new AskOnlineDoctorInfoMainActivity$1(this));

	}

	@Override
	public void onResult(Object objects) {
		populateInfo((DoctorAskOnlineModel) objects);
	}

	/**
	 * Requires populateInfo to have run first, because questions and adapter are used here without
	 * a null check.
	 */
	public void appendQuestions(DoctorAskOnlineModel model) {
		loading = false;
		questions.addAll(model.questions);
		((ListItemAskOnlineQuestionListAdapter) adapter.getBaseAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// With fewer than 20 questions, paging is never tried. Each scroll event takes at most one
		// step: hide the indicator on the last page, otherwise show it if it is hidden, otherwise
		// request more once the end is reached. The indicator therefore appears on one callback
		// and the request comes on a later one. Example: with one header and 20 questions, the
		// questions occupy positions 1 to 20, so getLastVisiblePosition() >= 20 means the last
		// question is on screen.
		if (!loading && questions != null && questions.size() >= 20) {
			if (task.isLastPage()) {
				// 如果有更多，永远不会show
				loadingIndicator.setShown(false);
			} else if (!loadingIndicator.isShown()) {
				// 如果加载条没显示
				loadingIndicator.setShown(!task.isLastPage());
			} else if (firstVisibleItem != 0 && listView != null && listView.getLastVisiblePosition() >= questions
					.size()) {
				// 如果最后一个可见位置的索引等于适配器中项目总数
				loading = true;
				// loading was set just before this call, so later scroll events return early until
				// the page arrives or the request ends.
				task.requestNextPage();
			}
		}
	}

	/**
	 * Left empty because row clicks are handled by the listener set in populateInfo.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}
}
