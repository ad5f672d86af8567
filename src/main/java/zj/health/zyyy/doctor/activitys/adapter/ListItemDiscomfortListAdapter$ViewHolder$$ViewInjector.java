/*
 * Fills the three view fields of a discomfort list row holder, and clears them again. inject looks
 * up each id through the finder, throws IllegalStateException at the first id that is absent, and
 * casts each view to its field's type. reset sets all three fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemDiscomfortListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ListItemDiscomfortListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296878);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296878' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listDate = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296851);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296851' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    // stats is an ImageView, so this cast throws ClassCastException if the id resolves to a view
    // that is not an ImageView.
    target.stats = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131296634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listText = (android.widget.TextView) view;
  }

  public static void reset(ListItemDiscomfortListAdapter$ViewHolder target) {
    target.listDate = null;
    target.stats = null;
    target.listText = null;
  }
}
