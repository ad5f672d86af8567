/*
 * Looks up the seven row views of a patient-bed item in source, stores them in the matching
 * ViewHolder fields, and clears them again in reset. Each lookup is a findOptionalView call
 * followed by a null check, so every view is required. The first id not found stops injection with
 * an IllegalStateException naming that id and field, and fields already set keep their views. Each
 * found view is cast to its field's type, so a view of another class under that id fails with a
 * ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class ListItemPatientBedListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientBedListAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.sex_women);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.sex_women + "' for field 'sex_women' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sexWomen = (ImageView) view;
    view = finder.findOptionalView(source, R.id.admiss_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.admiss_date + "' for field 'admiss_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admissDate = (TextView) view;
    view = finder.findOptionalView(source, R.id.sex_man);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.sex_man + "' for field 'sex_man' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sexMan = (ImageView) view;
    view = finder.findOptionalView(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findOptionalView(source, R.id.age);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.age + "' for field 'age' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.age = (TextView) view;
    view = finder.findOptionalView(source, R.id.bed_no);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.bed_no + "' for field 'bed_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bedNo = (TextView) view;
    view = finder.findOptionalView(source, R.id.diag_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
        + R.id.diag_name + "' for field 'diag_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.diagName = (TextView) view;
  }

  /**
   * Sets all seven references back to null so the holder no longer points at the row's views;
   * source is not touched.
   */
  public static void reset(ListItemPatientBedListAdapter$ViewHolder target) {
    target.sexWomen = null;
    target.admissDate = null;
    target.sexMan = null;
    target.name = null;
    target.age = null;
    target.bedNo = null;
    target.diagName = null;
  }
}
