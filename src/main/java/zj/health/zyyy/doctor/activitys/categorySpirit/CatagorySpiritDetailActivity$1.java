/*
 * Watches the web view's load progress and, once it reaches 100, hides the activity's progress bar
 * and shows the web view in its place.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import zj.health.zyyy.doctor.util.ViewUtils;

class CatagorySpiritDetailActivity$1 extends WebChromeClient {
  final CatagorySpiritDetailActivity activity;

  CatagorySpiritDetailActivity$1(CatagorySpiritDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // Values below 100 leave both views as they are.
    if (newProgress == 100) {
      ViewUtils.setGone(this.activity.progressBar, true);
      ViewUtils.setGone(this.activity.webView, false);
    }
  }
}
