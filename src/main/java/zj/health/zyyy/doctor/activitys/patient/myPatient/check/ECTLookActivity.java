/*
 * Shows the page at pageUrl in a WebView with JavaScript enabled, switching between a progress bar
 * and the page during loads. It also offers a history button that opens ECTHistoryListActivity
 * with listUrl as "url" and historyUrl as "history". goBack and openHistory are the targets of the
 * click listeners wired in ECTLookActivity$$ViewInjector. The page loads in onResume rather than
 * onCreate.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

@SuppressLint("SetJavaScriptEnabled")
public class ECTLookActivity extends BaseActivity {
	
	String pageUrl;
	String listUrl;
	String historyUrl;
	
	ProgressBar progressBar;
	WebView webView;
	
	Button historyButton;
	TextView titleView;
	
	public void goBack() {
		finish();
	}
	public void openHistory() {
		// These keys are the two required extras of ECTHistoryListActivity, so a null listUrl or
		// historyUrl fails that screen's extra check.
		startActivity(new Intent(this,ECTHistoryListActivity.class).putExtra("url", listUrl )
				.putExtra("history", historyUrl ));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ect_page);
		BI.restoreState(this, savedInstanceState);
		BK.bind(this);
		titleView.setText(R.string.patient_myPatient_checkOut_echo);
		ViewUtils.setInvisible(historyButton, false);
		// The same layout as the history list is reused, so the button is restyled here as the
		// history entry.
		historyButton.setBackgroundResource(R.drawable.history_ovalbtn);
		historyButton.setText(R.string.patient_myPatient_checkOut_echo_historyList);
		// Same layout ids as in ECTHistoryListActivity, since both screens use R.layout.ect_page.
		progressBar = (ProgressBar) findViewById(2131296657);
		webView = (WebView) findViewById(2131296279);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
					ViewUtils.setGone(progressBar, true);
					ViewUtils.setGone(webView,false);
				super.onPageFinished(view, url);
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					ViewUtils.setGone(progressBar, false);
					ViewUtils.setGone(webView, true);
			}
		});
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this,outState);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the history screen reloads the page and shows
		// the progress bar again.
		webView.loadUrl(pageUrl);
	}
}
