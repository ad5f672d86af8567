/*
 * Binds the title, date and name text views of a course-record row into the ViewHolder and clears
 * them in reset. Any missing id throws an IllegalStateException naming the id and field, and
 * fields bound before it keep their views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class ListItemPatientDetailCourceRecordsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientDetailCourceRecordsAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (TextView) view;
    view = finder.findOptionalView(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findOptionalView(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
  }

  /**
   * Nulls all three view references.
   */
  public static void reset(ListItemPatientDetailCourceRecordsAdapter$ViewHolder target) {
    target.title = null;
    target.date = null;
    target.name = null;
  }
}
