/*
 * Looks up the list, loading indicator and empty-state text views of a NewsSystemListActivity in
 * the given source and stores them in listView, loadingProgress and emptyView. The lookups run in
 * that order, and the first view not found throws IllegalStateException, leaving the fields before
 * it already set; reset nulls all three.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class NewsSystemListActivity$$ViewInjector {
  public static void inject(Finder finder, final NewsSystemListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 16908298);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findOptionalView(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadingProgress = (android.widget.ProgressBar) view;
    view = finder.findOptionalView(source, 16908292);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.widget.TextView) view;
  }

  public static void reset(NewsSystemListActivity target) {
    target.listView = null;
    target.loadingProgress = null;
    target.emptyView = null;
  }
}
