/*
 * Wires the four TextView fields of the doctor-tell row holder to views found in a source by
 * numeric id, and clears them again. inject looks up each id through the finder, stops with an
 * IllegalStateException that names the id when a view is missing, and casts each found view to
 * TextView; reset nulls the same four fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListItemPatientDetailDoctorTellAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientDetailDoctorTellAdapter$ViewHolder target, Object source) {
    View view;
    // Lookups run in the order name, date, repet_config, title, and a failure throws before the
    // later fields are set, so a holder can be left partly filled. A found view of another type
    // fails the cast with ClassCastException.
    view = finder.findOptionalView(source, 2131296834);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296834' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameView = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296836);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296836' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateView = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296835);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296835' for field 'repet_config' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.repetConfigView = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296833);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296833' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (android.widget.TextView) view;
  }

  public static void reset(ListItemPatientDetailDoctorTellAdapter$ViewHolder target) {
    target.nameView = null;
    target.dateView = null;
    target.repetConfigView = null;
    target.titleView = null;
  }
}
