package zj.health.zyyy.doctor.activitys.about;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * Handles the page-finished event for the disclaimer WebView.
 */
class LawActivity$1 extends WebViewClient
{
  final LawActivity activity;

  LawActivity$1(LawActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView view, String url)
  {
    // This hides the progress bar and shows the WebView once loading ends.
    ViewUtils.setGone(this.activity.progressBar, true);
    ViewUtils.setGone(this.activity.webView, false);
    super.onPageFinished(view, url);
  }
}
