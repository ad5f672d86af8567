/*
 * Fills PatientBedDetailActivity's two button fields with views found in source and clears them
 * again in reset. Unlike ManagePatientMainActivity's injector, it attaches no click listeners.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import butterknife.ButterKnife;

public class PatientBedDetailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.PatientBedDetailActivity target, Object source) {
    View view;
    // A missing id raises IllegalStateException. patientOutButton is looked up first, so if its id
    // is missing, patientOnButton stays unset.
    view = finder.findOptionalView(source, 2131296699);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296699 + "' for field 'patientOut' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientOutButton = (android.widget.Button) view;
    view = finder.findOptionalView(source, 2131296698);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 2131296698 + "' for field 'patientON' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.patientOnButton = (android.widget.Button) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.PatientBedDetailActivity target) {
    target.patientOutButton = null;
    target.patientOnButton = null;
  }
}
