/*
 * Looks up the 'key' and 'date' text views of an operation row through a ButterKnife Finder and
 * assigns them to keyText and dateText; reset nulls both.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class ListItemOperationListAdapter$ViewHolder$$ViewInjector {
  /**
   * The lookups run in order, so a missing 'date' view throws IllegalStateException after keyText
   * is already set.
   */
  public static void inject(Finder finder, final ListItemOperationListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (TextView) view;
    // This 'date' id differs from the question row's 'date' id 2131296514, while 'key' is the same
    // id used by the nurse step injector.
    view = finder.findOptionalView(source, 2131296878);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296878' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
  }

  public static void reset(ListItemOperationListAdapter$ViewHolder target) {
    target.keyText = null;
    target.dateText = null;
  }
}
