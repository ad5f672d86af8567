/*
 * Sets the single keyView field of the faculty-class row holder from the view with id 2131296634,
 * throwing IllegalStateException if it is absent; reset clears it. The Jc, Jy and Recode injectors
 * use the same id for their text field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemRegisterFacultyClassListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterFacultyClassListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296634);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyView = (android.widget.TextView) view;
  }

  public static void reset(ListItemRegisterFacultyClassListAdapter$ViewHolder target) {
    target.keyView = null;
  }
}
