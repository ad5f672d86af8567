/*
 * Looks up seven TextViews by numeric view id in the source and stores them in the tv_ fields of
 * PatientFullCheckJcDetailActivity, and reset clears them again. Each lookup goes through
 * findOptionalView and then throws IllegalStateException itself when the view is absent, so a
 * layout lacking any one id stops injection at that point with the earlier fields already set. The
 * ids must exist in the layout the activity has inflated before inject runs.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import butterknife.ButterKnife;

public class PatientFullCheckJcDetailActivity$$ViewInjector {
  /**
   * After each null check the view is cast to TextView, so an id that belongs to some other kind
   * of view fails with ClassCastException instead.
   */
  public static void inject(ButterKnife.Finder finder, final PatientFullCheckJcDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296513);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296513' for field 'tv_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_name = (android.widget.TextView) view;

    view = finder.findOptionalView(source, 2131296514);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296514' for field 'tv_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_date = (android.widget.TextView) view;

    view = finder.findOptionalView(source, 2131296687);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296687' for field 'tv_result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_result = (android.widget.TextView) view;

    view = finder.findOptionalView(source, 2131296685);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296685' for field 'tv_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_type = (android.widget.TextView) view;

    view = finder.findOptionalView(source, 2131296686);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296686' for field 'tv_body' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_body = (android.widget.TextView) view;

    view = finder.findOptionalView(source, 2131296688);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296688' for field 'tv_desc' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_desc = (android.widget.TextView) view;

    view = finder.findOptionalView(source, 2131296684);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296684' for field 'tv_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tv_no = (android.widget.TextView) view;

  }

  /**
   * Sets all seven view fields to null so the activity stops holding the views; calling setText on
   * any of them afterwards would throw NullPointerException.
   */
  public static void reset(PatientFullCheckJcDetailActivity target) {
    target.tv_name = null;
    target.tv_date = null;
    target.tv_result = null;
    target.tv_type = null;
    target.tv_body = null;
    target.tv_desc = null;
    target.tv_no = null;
  }
}
