/*
 * Shows one category's HTML content. onCreate sets the header and the title from the name extra,
 * then requests the detail for the id extra, and the reply reaches showDetail through onResult.
 * showDetail stores the content, and getState configures the web view and loads it, with the
 * chrome client swapping the progress bar for the page once loading finishes.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.categorySpirit.model.CategorySpiritModel;
import zj.health.zyyy.doctor.activitys.categorySpirit.task.CategorySpiritDeteilTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

public class CatagorySpiritDetailActivity extends BaseLoadingActivity {

	private String content;
	TextView titleView;

	WebView webView;
	ProgressBar progressBar;

	@Override
	public void onResult(Object object) {
		showDetail((CategorySpiritModel) object);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903051);
		BK.bind(this);

		restoreState(savedInstanceState);

		new HeaderView(this).setTitle(getString(2131230976));
		titleView.setText(getIntent().getStringExtra("name").toString());
		// The id extra defaults to 0 when absent; the list screen puts the tapped model's id here.
		new CategorySpiritDeteilTask(this, this).setClassId(getIntent().getIntExtra("id", 0)).requestFirstPage();

	}

	private void restoreState(Bundle savedInstanceState) {
		BI.restoreState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void getState() {

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.setWebChromeClient(new CatagorySpiritDetailActivity$1(this));
		// content is loaded directly as HTML text with UTF-8 encoding and no base URL.
		webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
	}

	public void showDetail(CategorySpiritModel detailModel) {
		content = detailModel.content;
		getState();
	}
}
