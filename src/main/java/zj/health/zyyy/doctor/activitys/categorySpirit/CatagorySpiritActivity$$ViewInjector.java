/*
 * Looks up the three views the category list screen needs inside source and stores them on the
 * activity's fields, and reset sets the same fields back to null.
 */
package zj.health.zyyy.doctor.activitys.categorySpirit;

import butterknife.ButterKnife;

public class CatagorySpiritActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CatagorySpiritActivity target, Object source) {
    android.view.View view;
    // Each lookup uses findOptionalView and then throws IllegalStateException itself when the view
    // is missing, so a layout that lacks any of the three views fails here rather than later on a
    // null field.
    view = finder.findOptionalView(source, android.R.id.list);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findOptionalView(source, 2131296280);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131296280' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (android.widget.ProgressBar) view;
    view = finder.findOptionalView(source, android.R.id.empty);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.widget.TextView) view;
  }

  public static void reset(CatagorySpiritActivity target) {
    target.listView = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
