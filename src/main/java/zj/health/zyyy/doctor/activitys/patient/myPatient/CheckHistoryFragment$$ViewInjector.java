/*
 * Looks up the fragment's list, empty-text and progress views in a source through a ButterKnife
 * Finder and stores them in its fields, and reset clears those fields again. Each lookup is
 * required: a missing view throws IllegalStateException at once, so any views after it are never
 * assigned.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class CheckHistoryFragment$$ViewInjector {
  public static void inject(Finder finder, final CheckHistoryFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findOptionalView(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
    view = finder.findOptionalView(source, 2131296280);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
  }

  /**
   * Nulls all three fields that inject sets, so fragment code that uses them would throw
   * NullPointerException until inject runs again.
   */
  public static void reset(CheckHistoryFragment target) {
    target.listView = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
