/*
 * Shows one notice from the local NoticeDB: its title, an optional picture and its HTML content in
 * a WebView. onCreate sets the layout and restores state, then loadNotice reads the row for
 * noticeId and the current user, marks it read locally, sends UpdateReadStatusTask for the same id
 * and fills the views. The loading bar stays up until the WebView reports full progress.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.HospitalConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.news.task.UpdateReadStatusTask;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NewsNoticeDetailActivity extends BaseActivity {
	ProgressBar loadingBar;

	NetworkedCacheableImageView pictureView;

	WebView webView;

	TextView titleView;

	long noticeId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_notice_detail);

		BK.bind(this);
		restoreState(savedInstanceState);
		// loadNotice reads noticeId, so it has to follow the state restore.
		loadNotice();
	}

	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outstate) {
		super.onSaveInstanceState(outstate);
		BI.saveState(this, outstate);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void loadNotice() {
		List<NoticeDB> notices = NoticeDB.queryNewsById(this, noticeId,
				AppConfig.getInstance(this).getUserName());

		NoticeDB.UpdateNewsByRead(this, noticeId, AppConfig.getInstance(this)
				.getUserName());
		new UpdateReadStatusTask(this, this).setParams(
				new StringBuilder(String.valueOf(noticeId)).toString(),
				"7", HospitalConfig.getIdText()).requestFirstPage();

		new HeaderView(this).setTitleRes(R.string.news_title_notice);

		// Like the other reads of notices.get(0), this assumes the query found the notice; the
		// accept_names column supplies the title here.
		titleView.setText(notices.get(0).accept_names.toString().trim());

		// An empty or null pic_url hides the picture view; otherwise pic_url and the options are
		// passed to pictureView.
		if ("".equals(notices.get(0).pic_url)
				|| notices.get(0).pic_url == null) {
			ViewUtils.setGone(pictureView, true);
		} else {
			PicassoBitmapOptions options = new PicassoBitmapOptions(pictureView);
			pictureView.a(notices.get(0).pic_url, options, null);
		}

		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view,
					int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Progress 100 means the page has finished loading, so the loading bar is hidden
				// and the WebView is shown.
				if (newProgress == 100) {
					ViewUtils.setGone(loadingBar, true);
					ViewUtils.setGone(webView,false);
				}
			}
		});
		if (AppConfig.debugEnabled) {
			Log.i("NewsNoticeDetailActivity", "url: " + notices.get(0).content);
		}
		// The content column holds HTML markup, not a URL, so it is loaded as data with a null
		// base URL and UTF-8 encoding.
		webView.loadDataWithBaseURL(null, notices.get(0).content, "text/html", "utf-8", null);
	}

}
