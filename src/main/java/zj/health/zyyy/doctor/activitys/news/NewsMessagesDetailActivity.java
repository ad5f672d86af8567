/*
 * Shows one sent message, first from the local MessagesSentDB row and then from the server reply.
 * onCreate sets the layout and restores state, then getState starts a MessagesDetailTask for
 * targetId and at once fills date, content and recipients from the local row for messageId and the
 * current user. When the task's result arrives through onResult, showDetail marks the message read
 * locally and overwrites the fields with the server's values.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.news.model.GroupMessagesModel;
import zj.health.zyyy.doctor.activitys.news.task.MessagesDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.MessagesSentDB;

public class NewsMessagesDetailActivity extends BaseLoadingActivity {
	TextView nameView;
	TextView dateView;
	TextView contentView;
	TextView acceptNamesView;

	long targetId;

	long messageId;

	String acceptName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newsmessagesdetail);

		BK.bind(this);
		restoreState(savedInstanceState);
		HeaderView hv = new HeaderView(this);
		hv.setTitleRes(R.string.news_title_message);

		// getState reads targetId and messageId, so it runs last, after the state restore.
		getState();
	}

	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outstate) {
		super.onSaveInstanceState(outstate);
		BI.saveState(this, outstate);
	}

	private void getState() {
		// 发送request请求获取数据
		new MessagesDetailTask(this, this).setTarget(targetId).requestFirstPage();

		// 先显示本地数据库中的数据
		List<MessagesSentDB> mMessagesSentlist = MessagesSentDB.queryNewsById(
				this, messageId, AppConfig.getInstance(this).getUserName());
		// Assumes the local query returns at least one row for messageId; only the first row is
		// shown.
		dateView.setText(mMessagesSentlist.get(0).getShowTime());
		contentView.setText(mMessagesSentlist.get(0).content);
		acceptNamesView.setText(mMessagesSentlist.get(0).accept_names);

	}

	// 将服务器返回的数据渲染到界面上
	@Override
	public void onResult(Object result) {

		GroupMessagesModel communicate = (GroupMessagesModel) result;
		showDetail(communicate);
	}

	public void showDetail(GroupMessagesModel communicate) {

		MessagesSentDB.UpdateNewsByRead(this, messageId, AppConfig
				.getInstance(this).getUserName());// 更新本地数据库中的已读
		// When the server gives no sender name, for example null or "", the recipient name passed
		// in by the list screen is shown instead.
		if (!TextUtils.isEmpty(communicate.senderName)) {
			nameView.setText(communicate.senderName);
		} else {
			nameView.setText(acceptName);
		}
		dateView.setText(communicate.createTime);
		contentView.setText(communicate.content);
		acceptNamesView.setText(communicate.acceptNames);

	}

}
