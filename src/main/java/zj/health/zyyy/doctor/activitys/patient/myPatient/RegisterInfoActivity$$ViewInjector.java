/*
 * Binds the registration screen's widgets to the activity's fields and wires three click handlers.
 * inject looks up each view in source by id and throws IllegalStateException naming the field when
 * a view is absent. Otherwise it casts the view to its widget type and stores it. The submit
 * button calls submit, the date image calls getState and the faculty layout calls
 * startFacultySelect. reset sets the same twelve fields back to null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class RegisterInfoActivity$$ViewInjector {
  /**
   * Views are bound one at a time, so a missing view aborts inject after the earlier fields have
   * already been set. A view of the wrong widget type fails with ClassCastException at its cast.
   */
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity target, Object source) {
    View view;
    // findOptionalView returns null instead of failing, so the null check below is what makes this
    // view required.
    view = finder.findOptionalView(source, 2131296274);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    // target is final so the anonymous listener can call submit on it when the button is tapped.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.submit();
        }
      });
    view = finder.findOptionalView(source, 2131296391);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296391' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    // radio1 and radio2 hold the sex choice that initData sets and submit reads.
    target.radio2 = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131296777);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296777' for field 'faculty_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.facultyName = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296766);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296766' for field 'gh_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ghTime = (android.widget.TextView) view;
    view = finder.findOptionalView(source, 2131296723);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296723' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296335);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296335' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userName = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296738);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296738' for field 'date_select' and method 'date_select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateSelect = (android.widget.ImageView) view;
    // Tapping the date image runs getState, which opens the time dialog only once a faculty has
    // been chosen.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.getState();
        }
      });
    view = finder.findOptionalView(source, 2131296779);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296779' for field 'radio_pm' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radioPm = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131296390);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296390' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131296668);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296668' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userCard = (android.widget.EditText) view;
    view = finder.findOptionalView(source, 2131296778);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296778' for field 'radio_am' was not found. If this view is optional add '@Optional' annotation.");
    }
    // radioAm and radioPm decide the schedule type sent by submit: am gives "1", otherwise "2".
    target.radioAm = (android.widget.RadioButton) view;
    view = finder.findOptionalView(source, 2131296733);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296733' for field 'faculty_layout' and method 'getFaculty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.facultyLayout = (android.widget.LinearLayout) view;
    // Tapping the faculty row opens faculty selection, whose result fills facultyName and
    // facultyId in the activity.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.startFacultySelect();
        }
      });
  }

  /**
   * Drops the references to all twelve widgets. It does not detach the click listeners set by
   * inject, which stay on the views.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity target) {
    target.submitButton = null;
    target.radio2 = null;
    target.facultyName = null;
    target.ghTime = null;
    target.phone = null;
    target.userName = null;
    target.dateSelect = null;
    target.radioPm = null;
    target.radio1 = null;
    target.userCard = null;
    target.radioAm = null;
    target.facultyLayout = null;
  }
}
