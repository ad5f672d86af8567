/*
 * Shows the web page at url under a header titled with illnessName, and keeps the progress bar up
 * until a page finishes loading. Both fields are handed to BI on save and restore; this class
 * never assigns them itself.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NurseStepMainActivity  extends BaseActivity{

	String illnessName;
	
	ProgressBar progressBar;
	
	WebView webView;
	
	String url;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_web);
		BK.bind(this);
		// Must run before the header and loadUrl below, because both read fields that this call
		// can set.
		restoreState(savedInstanceState);
	
		new HeaderView(this).setTitle(illnessName);
		
		progressBar=(ProgressBar) findViewById(R.id.pb);
		webView=(WebView) findViewById(R.id.common_web);
		webView.loadUrl(url);
		webView.setWebViewClient(new WebViewClient(){

			// The url parameter shadows the field and names the page that just finished, not the
			// one that was requested.
			@Override
			public void onPageFinished(WebView view, String url) {
				// Same as NurseSystemFragment.setLoading(false): hides the progress bar and shows
				// the page, once per finished page.
				ViewUtils.setGone(progressBar, true);
				ViewUtils.setGone(webView, false);
				super.onPageFinished(view, url);
			}
			
		   
		
		});
		
	}
	
	private void restoreState(Bundle bundle){
		BI.restoreState(this, bundle);	
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

}
