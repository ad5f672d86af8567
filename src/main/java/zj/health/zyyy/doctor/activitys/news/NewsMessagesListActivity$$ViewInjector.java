/*
 * Looks up the list screen's loading bar, empty-state text and list by id, the last two through
 * the platform's android.R.id.empty and android.R.id.list, and stores them in
 * NewsMessagesListActivity; reset nulls them again.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class NewsMessagesListActivity$$ViewInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity target, Object source) {
    View view;
    // Each lookup that returns null throws IllegalStateException naming the missing field, so a
    // layout lacking any of these views fails here rather than at first use.
    view = finder.findOptionalView(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadingBar = (ProgressBar) view;
    view = finder.findOptionalView(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
    view = finder.findOptionalView(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity target) {
    target.loadingBar = null;
    target.emptyView = null;
    target.listView = null;
  }
}
