/*
 * Finds five TextViews and one ScrollListView by numeric view id in the source and stores them in
 * the fields of PatientFullCheckJyDetailActivity, and reset sets all six back to null. Each lookup
 * uses findOptionalView followed by its own null check, so a missing id throws
 * IllegalStateException with the earlier fields already assigned. The activity writes to all six
 * after injection, so every id must be present in the inflated layout.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import butterknife.ButterKnife;

public class PatientFullCheckJyDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientFullCheckJyDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296683);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296683' for field 'report_patient_time_check' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_time_check = (android.widget.TextView) view;

    view = finder.findOptionalView(source, 2131296682);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296682' for field 'report_patient_time_get' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_time_get = (android.widget.TextView) view;

    view = finder.findOptionalView(source, 2131296679);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296679' for field 'report_patient_no' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_no = (android.widget.TextView) view;

    view = finder.findOptionalView(source, 2131296680);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296680' for field 'report_patient_dep' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_dep = (android.widget.TextView) view;

    // Unlike the other lookups, this one is cast to ScrollListView, so a plain ListView or any
    // other view under this id fails with ClassCastException.
    view = finder.findOptionalView(source, 2131296272);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296272' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (zj.health.zyyy.doctor.ui.ScrollListView) view;

    view = finder.findOptionalView(source, 2131296681);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296681' for field 'report_patient_time_start' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.report_patient_time_start = (android.widget.TextView) view;

  }

  /**
   * Clears the same six references that inject fills; after this, getState or showList would hit
   * null fields.
   */
  public static void reset(PatientFullCheckJyDetailActivity target) {
    target.report_patient_time_check = null;
    target.report_patient_time_get = null;
    target.report_patient_no = null;
    target.report_patient_dep = null;
    target.list_view = null;
    target.report_patient_time_start = null;
  }
}
