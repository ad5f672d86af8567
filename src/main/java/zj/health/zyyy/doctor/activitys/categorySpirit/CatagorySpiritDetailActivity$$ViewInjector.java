/*
 * Finds the title text, the web view and the progress bar of the category detail screen inside
 * source and stores them on the activity, and reset sets the three fields back to null.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit;

import butterknife.ButterKnife;

public class CatagorySpiritDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CatagorySpiritDetailActivity target, Object source) {
    android.view.View view;
    // A missing view makes inject throw IllegalStateException naming the id and the field, instead
    // of leaving a null field for onCreate or the web client to reach later.
    view = finder.findOptionalView(source, 2131296343);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296343' for field 'category_detail_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296279);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296279' for field 'webview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.webView = (android.webkit.WebView) view;
    view = finder.findOptionalView(source, 2131296280);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296280' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (android.widget.ProgressBar) view;
  }

  public static void reset(CatagorySpiritDetailActivity target) {
    target.titleView = null;
    target.webView = null;
    target.progressBar = null;
  }
}
