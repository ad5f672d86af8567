/*
 * Binds the dateView and textView fields of the Jc row holder to views looked up by id, throwing
 * IllegalStateException when either is absent; reset nulls both fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemPatientFullCheckJcListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientFullCheckJcListAdapter$ViewHolder target, Object source) {
    View view;
    // These two ids are also used by the Jy and Recode injectors, so every row layout those
    // holders are built on must contain views with these ids, or inject throws.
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

  public static void reset(ListItemPatientFullCheckJcListAdapter$ViewHolder target) {
    target.dateView = null;
    target.textView = null;
  }
}
