/*
 * Finds the title text, status image, photo image and date text of a check-history row in source
 * and assigns them to the ViewHolder; reset clears them. Each view is required: a null lookup
 * throws an IllegalStateException with the id and field name, and a view of the wrong class fails
 * at the cast.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class ListItemPatientCheckHistoryListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientCheckHistoryListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.list_text + "' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listText = (TextView) view;
    view = finder.findOptionalView(source, R.id.stats);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.stats + "' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.stats = (ImageView) view;
    view = finder.findOptionalView(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.photo + "' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (ImageView) view;
    view = finder.findOptionalView(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.list_date + "' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listDate = (TextView) view;
  }

  /**
   * Drops all four view references by setting them to null.
   */
  public static void reset(ListItemPatientCheckHistoryListAdapter$ViewHolder target) {
    target.listText = null;
    target.stats = null;
    target.photo = null;
    target.listDate = null;
  }
}
