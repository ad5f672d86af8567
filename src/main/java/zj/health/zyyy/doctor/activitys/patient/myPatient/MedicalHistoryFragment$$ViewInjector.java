/*
 * Finds the fragment's progress bar, list and empty text view in the given source and stores each
 * in its field, stopping at the first one missing; reset clears all three again.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class MedicalHistoryFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final MedicalHistoryFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.pb);
    // Each lookup goes through findOptionalView and turns a null into IllegalStateException, so
    // all three ids must exist in the inflated layout.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.pb + "' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (ProgressBar) view;
    view = finder.findOptionalView(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + android.R.id.list + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findOptionalView(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + android.R.id.empty + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
  }

  /**
   * Nulls every field inject set, so no view outlives the layout it came from.
   */
  public static void reset(MedicalHistoryFragment target) {
    target.progressBar = null;
    target.listView = null;
    target.emptyView = null;
  }
}
