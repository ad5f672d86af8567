/*
 * Shows the page at pageUrl in a WebView with JavaScript enabled, switching between a progress bar
 * and the page while it loads. A link whose URL starts with "hwapp:ShowEcg" and splits on ':' into
 * exactly three parts is intercepted. Its third part is appended to baseUrl and opened in
 * ECTHistoryDetailActivity as the "url" extra. All other URLs get the default WebViewClient
 * handling.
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

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

public class ECTHistoryListActivity extends BaseActivity{
	
	String pageUrl;
	String baseUrl;
	
	ProgressBar progressBar;
	WebView webView;
	Button historyButton;
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ect_page);
		BI.restoreState(this, savedInstanceState);
		
		HeaderView hView1 = new HeaderView(this);
		hView1.setTitleRes(R.string.patient_myPatient_checkOut_echo_historyList);
		BK.bind(this);
		progressBar = (ProgressBar) findViewById(2131296657);
		webView = (WebView) findViewById(2131296279);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url) 
			{
				super.onPageFinished(view, url);
				// Swaps the visibility of the progress bar and the web view; onPageStarted below
				// does the reverse pair of calls.
				ViewUtils.setGone(progressBar, true);
				ViewUtils.setGone(webView,false);
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) 
			{
				super.onPageStarted(view, url, favicon);
				ViewUtils.setGone(progressBar, false);
				ViewUtils.setGone(webView, true);
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean ret = false;
				String hwScheme = "hwapp:ShowEcg";
				// For example, "hwapp:ShowEcg:123" splits into "hwapp", "ShowEcg" and "123", so
				// openDetail("123") runs and true keeps the WebView from loading it.
				// "hwapp:ShowEcg:a:b" gives four parts and returns false, so the WebView loads it
				// itself.
				if(url != null && url.startsWith(hwScheme))
				{
					String strs[] = url.split(":");
					if(strs.length != 3)
					{
						ret = false;
					}
					else
					{
						openDetail(strs[2]);
						ret = true;
					}
				}
				else
				{
					ret = super.shouldOverrideUrlLoading(view, url);
				}
				return ret;
			}
		});
		
		// The client is set before this first load, so its onPageStarted and onPageFinished also
		// run for this page.
		webView.loadUrl(pageUrl);
	}
	
	public void openDetail(String detail) {
		// No separator is added, so baseUrl must end exactly where the detail part begins.
		startActivity(new Intent(this, ECTHistoryDetailActivity.class).putExtra(
				"url", baseUrl + detail));
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this,outState);
	}
}
