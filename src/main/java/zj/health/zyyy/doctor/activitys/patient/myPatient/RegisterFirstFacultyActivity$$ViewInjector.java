/*
 * Finds three views by id and gives each a click listener: 'fauculty_qt' calls openQtFaculty,
 * 'fauculty_nk' calls getState, and 'fauculty_wk' calls openWkFaculty. No view is stored in a
 * field of RegisterFirstFacultyActivity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class RegisterFirstFacultyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterFirstFacultyActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296776);
    // Each view is required; a missing one throws IllegalStateException before the listeners after
    // it are attached.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296776' for method 'fauculty_qt' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.openQtFaculty();
        }
      });
    view = finder.findOptionalView(source, 2131296774);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296774' for method 'fauculty_nk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.getState();
        }
      });
    view = finder.findOptionalView(source, 2131296775);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296775' for method 'fauculty_wk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.openWkFaculty();
        }
      });
  }

  /**
   * Empty because inject keeps no references on the target.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterFirstFacultyActivity target) {
  }
}
