/*
 * Binds the date and time text views of a media grid holder by looking each id up under the given
 * source. It throws IllegalStateException naming the field when either is missing, and reset sets
 * both fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GridItemPatientMedioListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridItemPatientMedioListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + 2131296514 + "' for field 'date' was not found." +
            " If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (TextView) view;

    // The same view variable is reused, so each lookup is checked and assigned before the next one
    // overwrites it.
    view = finder.findOptionalView(source, 2131296753);
    if (view == null) {
        throw new IllegalStateException("Required view with id '" + 2131296753 + "' for field 'time' was not found." +
            " If this view is optional add '@Optional' annotation.");
    }
    target.timeView = (TextView) view;
  }

  public static void reset(GridItemPatientMedioListAdapter$ViewHolder target) {
    
    target.dateView = null;
    target.timeView = null;
  }
}
