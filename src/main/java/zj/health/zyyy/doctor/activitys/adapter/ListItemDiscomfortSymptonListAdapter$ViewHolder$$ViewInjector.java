/*
 * Fills the bodyName and symptom fields of a discomfort symptom holder, throwing
 * IllegalStateException at the first id that is absent and casting each view to TextView; reset
 * sets both fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemDiscomfortSymptonListAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in order, so if bodyName's view is missing, symptom is never assigned.
   */
  public static void inject(ButterKnife.Finder finder, ListItemDiscomfortSymptonListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296884);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296884' for field 'body_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bodyName = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296885);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296885' for field 'sympton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.symptom = (android.widget.TextView) view;
  }

  public static void reset(ListItemDiscomfortSymptonListAdapter$ViewHolder target) {
    target.bodyName = null;
    target.symptom = null;
  }
}
