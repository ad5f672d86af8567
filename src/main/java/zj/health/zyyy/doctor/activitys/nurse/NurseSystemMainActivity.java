/*
 * Displays the page at url under a header titled with title, and offers a download when download
 * is set. The header's small right view gets the download icon only for a non-blank download. Its
 * click calls download, which passes download, title and the app icon to DownLoadService. The
 * progress bar stays visible until a page finishes, and then the web view is shown.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.services.DownLoadService;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NurseSystemMainActivity extends BaseActivity {

	WebView webView;

	String url;

	String title;
	
	String download;
	
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_web);
		
		BK.bind(this);

		restoreState(savedInstanceState);

		HeaderView headerView = new HeaderView(this).setTitle(title);
		// A value made only of spaces counts as none: for example "  " trims to length 0, so no
		// icon is set.
		if (download!=null&&download.trim().length()>0){
		  headerView.setRightSmallImage(R.drawable.ico_download);	
		}

		progressBar = (ProgressBar) findViewById(R.id.pb);
		
		webView = (WebView) findViewById(R.id.common_web);
		webView.loadUrl(url);
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				ViewUtils.setGone(progressBar, true);
				ViewUtils.setGone(webView, false);
				super.onPageFinished(view, url);
			}

		});

	}
	
	public void download(){
		startService(new Intent(this,DownLoadService.class).putExtra("url", download).putExtra("name", title).putExtra("ico", R.drawable.app_icon));
	}
	
	private void restoreState(Bundle bundle) {
		BI.restoreState(this, bundle);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveState(this, outState);
	}

}
