/*
 * Binds NurseSystemFragment's list, empty-text and progress-bar views from source by id, and
 * clears those same fields again in reset.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class NurseSystemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.zyyy.doctor.activitys.nurse.NurseSystemFragment target, Object source) {
    View view;
    // Each view is looked up as optional and then checked, so a missing id fails here with an
    // IllegalStateException that names the field, and a view of the wrong widget type fails at the
    // cast.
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

    view = finder.findOptionalView(source, R.id.pb);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296280' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
  }

  /**
   * Nulls the three fields that inject set; any use of them before the next inject sees null.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.nurse.NurseSystemFragment target) {
    target.listView = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
