/*
 * Binds the value, unit and name text views of a check-history detail row into the ViewHolder and
 * clears them in reset. A missing id throws an IllegalStateException naming the id and field, and
 * fields bound before it keep their views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class ListItemPatientCheckHistoryDetailItemListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientCheckHistoryDetailItemListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.value + "' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findOptionalView(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.unit + "' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView) view;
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
  public static void reset(ListItemPatientCheckHistoryDetailItemListAdapter$ViewHolder target) {
    target.value = null;
    target.unit = null;
    target.name = null;
  }
}
