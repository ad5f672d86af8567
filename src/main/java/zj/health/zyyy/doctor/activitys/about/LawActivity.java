/*
 * Shows the legal disclaimer in a WebView, with a progress bar that LawActivity$1 hides once the
 * page finishes. Both views are looked up before loading so the client can reach them.
 */
package zj.health.zyyy.doctor.activitys.about;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

public class LawActivity extends BaseActivity
{

  ProgressBar progressBar;

  WebView webView;

  @Override
  protected  void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_law);
    HeaderView header = new HeaderView(this);
    header.setTitleRes(R.string.law);
    this.progressBar = ((ProgressBar)findViewById(R.id.progress_bar));
    this.webView = ((WebView)findViewById(R.id.webview));
    this.webView.loadUrl("http://health.example/disclaimer.htm");
    // Setting the client after loadUrl still works, because loading is asynchronous and
    // onPageFinished arrives after onCreate returns.
    this.webView.setWebViewClient(new LawActivity$1(this));
  }
}
