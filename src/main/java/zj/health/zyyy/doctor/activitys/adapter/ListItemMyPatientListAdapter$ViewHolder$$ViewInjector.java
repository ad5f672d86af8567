/*
 * Looks up the five views of a patient row in the given source and stores them in the holder's
 * fields; reset clears the same five fields. Each lookup goes through findOptionalView, and the
 * null check after it turns a missing view into an IllegalStateException that names the layout
 * field, so a layout lacking one of these ids fails at injection instead of later, when the holder
 * first uses the field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMyPatientListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMyPatientListAdapter$ViewHolder target, Object source) {
    View view;
    // Lookups run in a fixed order: when one throws, fields assigned before it stay set and the
    // later ones stay unassigned.
    view = finder.findOptionalView(source, 2131296783);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296783' for field 'age' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ageText = (TextView) view;
    view = finder.findOptionalView(source, 2131296782);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296782' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.womanSexIcon = (ImageView) view;
    view = finder.findOptionalView(source, 2131296781);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296781' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.manSexIcon = (ImageView) view;
    view = finder.findOptionalView(source, 2131296513);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameText = (TextView) view;
    view = finder.findOptionalView(source, 2131296879);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296879' for field 'news' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.newsIcon = (ImageView) view;
  }

  public static void reset(ListItemMyPatientListAdapter$ViewHolder target) {
    target.ageText = null;
    target.womanSexIcon = null;
    target.manSexIcon = null;
    target.nameText = null;
    target.newsIcon = null;
  }
}
