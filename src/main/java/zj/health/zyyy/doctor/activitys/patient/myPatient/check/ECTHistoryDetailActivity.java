/*
 * Shows one web page full screen, with a progress bar in its place while the page loads. onCreate
 * reads the address from the launching intent and enables JavaScript. It then attaches a client
 * that swaps the bar and the page when a load starts and finishes. The address is loaded last, so
 * the client is already attached when the first load begins.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Shows one ECG record from the history list. The page address comes in the "url" extra, which
 * ECTHistoryListActivity builds from its history prefix and the record id.
 */
public class ECTHistoryDetailActivity extends BaseActivity {

	String pageUrl;

	ProgressBar progressBar;
	WebView webView;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ect_page);
		// The launching intent is kept across recreation, so the address is always read from it.
		pageUrl = getIntent().getStringExtra("url");

		new HeaderView(this).setTitleRes(R.string.patient_myPatient_checkOut_echo);
		progressBar = (ProgressBar) findViewById(R.id.web_progress);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// Every load the WebView starts, including a link followed inside the page, calls
		// onPageStarted again. The bar then shows and the page hides until that load finishes.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				ViewUtils.setGone(progressBar, true);
				ViewUtils.setGone(webView, false);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				ViewUtils.setGone(progressBar, false);
				ViewUtils.setGone(webView, true);
			}
		});

		webView.loadUrl(pageUrl);
	}
}
