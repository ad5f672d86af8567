/*
 * Sets the dateView and textView fields of the Jy row holder from views found by id, throwing
 * IllegalStateException that names the id when one is missing; reset nulls both fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemPatientFullCheckJyListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientFullCheckJyListAdapter$ViewHolder target, Object source) {
    View view;
    // Same ids and order as the Jc injector, which fits the layout constant the two adapters
    // share. dateView is resolved first, so a missing date view stops inject before textView is
    // set.
    view = finder.findOptionalView(source, 2131296878);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296878' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (android.widget.TextView) view;
  }

  public static void reset(ListItemPatientFullCheckJyListAdapter$ViewHolder target) {
    target.dateView = null;
    target.textView = null;
  }
}
