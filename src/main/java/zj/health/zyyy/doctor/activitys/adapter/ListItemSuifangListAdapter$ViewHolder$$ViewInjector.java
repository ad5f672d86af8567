/*
 * Fills the content, status and date fields of a suifang row holder from a view source, in that
 * order, and clears all three in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemSuifangListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemSuifangListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296515);
    // Lookups run in order and the first missing view throws, so a failure on status or date
    // leaves the fields already set in place.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296515' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findOptionalView(source, 2131296598);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296598' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (TextView) view;
    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
  }

  /**
   * reset nulls every field inject sets, so the holder no longer refers to the row's views.
   */
  public static void reset(ListItemSuifangListAdapter$ViewHolder target) {
    target.content = null;
    target.status = null;
    target.date = null;
  }
}
