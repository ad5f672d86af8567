/*
 * Looks up the single 'key' text view of a nurse step row through a ButterKnife Finder and stores
 * it in keyText; reset sets it back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class ListItemNurseStepListAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final ListItemNurseStepListAdapter$ViewHolder target, Object source) {
    View view;
    // If the id is missing, an IllegalStateException is thrown and keyText stays unassigned.
    view = finder.findOptionalView(source, 2131296634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (TextView) view;
  }

  public static void reset(ListItemNurseStepListAdapter$ViewHolder target) {
    target.keyText = null;
  }
}
