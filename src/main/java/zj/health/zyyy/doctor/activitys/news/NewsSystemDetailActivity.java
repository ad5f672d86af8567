/*
 * Shows the text of one system message and marks it as read, both in the local SystemMessagingDB
 * for the current user name and through an UpdateReadStatusTask request. The message id and text
 * live in target and content, which onSaveInstanceState and onCreate pass through a Bundle.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.news.task.UpdateReadStatusTask;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.db.SystemMessagingDB;

public class NewsSystemDetailActivity extends BaseActivity {

	long target;

	String content;

	TextView contentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_news_system_detail);

		BK.bind(this);

		restoreState(savedInstanceState);

		HeaderView hv = new HeaderView(this);
		hv.setTitleRes(R.string.news);

		// showAndMarkRead dereferences contentView and reads target and content, so it runs last,
		// after binding and state restore.
		showAndMarkRead();
	}

	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		BI.saveState(this, outState);
	}

	private void showAndMarkRead() {
		SystemMessagingDB.UpdateNewsByRead(this, target,
				AppConfig.getInstance(this).getUserName());
		contentView.setText(content);

		// target is sent as a decimal string, for example 42 becomes "42", together with the fixed
		// type "6" and the hospital id text.
		new UpdateReadStatusTask(this, this).setParams(target+"", "6",
				HospitalConfig.getIdText()).requestFirstPage();
	}
}
