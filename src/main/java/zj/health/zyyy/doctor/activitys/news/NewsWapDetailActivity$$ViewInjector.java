/*
 * Binds the loading ProgressBar and the WebView of a NewsWapDetailActivity from the given source
 * into progressBar and webView. A view that cannot be found throws IllegalStateException naming
 * its id, with progressBar looked up first; reset clears both fields so the activity no longer
 * holds the views.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class NewsWapDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final NewsWapDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (android.widget.ProgressBar) view;
    view = finder.findOptionalView(source, 2131296279);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296279' for field 'webview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.webView = (android.webkit.WebView) view;
  }

  public static void reset(NewsWapDetailActivity target) {
    target.progressBar = null;
    target.webView = null;
  }
}
