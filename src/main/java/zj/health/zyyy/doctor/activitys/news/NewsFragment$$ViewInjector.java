/*
 * Binds NewsFragment's header and list views from the fragment's layout through ButterKnife's
 * finder, and hooks the header's right button to refreshNews; reset clears the fields again.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

/**
 * Binds the news tab's header and list views and wires the header refresh button.
 */
public class NewsFragment$$ViewInjector {
  /**
   * Every lookup is required: the first missing id throws IllegalStateException at once, with the
   * fields bound before it already set and the rest left null.
   */
  public static void inject(ButterKnife.Finder finder, final NewsFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerTitle = (TextView) view;
    view = finder.findOptionalView(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.back + "' for field 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Kept as a plain View, since the fragment only hides it.
    target.headerLeftButton = view;
    view = finder.findOptionalView(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_small + "' for field 'header_right_small' and method 'header_right_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerRightButton = (ImageButton) view;
    // The right header button asks the server for new messages.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.refreshNews();
      }
    });
    view = finder.findOptionalView(source, R.id.progressBar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.progressBar + "' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerProgress = (ProgressBar) view;
    // pb_loading is the list's own spinner, hidden by loadNews; the header spinner is
    // headerProgress, shown while a request runs.
    view = finder.findOptionalView(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.pb_loading + "' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
    // The empty view and the list use the platform ids android.R.id.empty and android.R.id.list,
    // not app ids.
    view = finder.findOptionalView(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + android.R.id.empty + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
    view = finder.findOptionalView(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + android.R.id.list + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
  }

  /**
   * Nulls every bound view so the fragment holds no views once its view is gone; the click
   * listener stays on the old button.
   */
  public static void reset(NewsFragment target) {
    target.headerTitle = null;
    target.headerLeftButton = null;
    target.headerRightButton = null;
    target.headerProgress = null;
    target.progressBar = null;
    target.emptyView = null;
    target.listView = null;
  }
}
