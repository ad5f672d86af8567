/*
 * Finds the notice screen's loading bar, picture, web view and title by resource id and stores
 * them in NewsNoticeDetailActivity, with reset clearing all four.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class NewsNoticeDetailActivity$$ViewInjector {
  public static void inject(Finder finder, final NewsNoticeDetailActivity target, Object source) {
    View view;
    // A null lookup throws IllegalStateException naming the field, so every one of these views
    // must exist in the layout.
    view = finder.findOptionalView(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadingBar = (ProgressBar) view;
    view = finder.findOptionalView(source, 2131296518);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296518' for field 'notice_detaail_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast needs the layout element to be a NetworkedCacheableImageView, not just any
    // ImageView; a mismatch throws ClassCastException.
    target.pictureView = (NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, 2131296279);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296279' for field 'webview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.webView = (WebView) view;
    view = finder.findOptionalView(source, 2131296517);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296517' for field 'notice_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;
  }

  /**
   * Nulls the four view fields so the activity no longer refers to those views.
   */
  public static void reset(NewsNoticeDetailActivity target) {
    target.loadingBar = null;
    target.pictureView = null;
    target.webView = null;
    target.titleView = null;
  }
}
