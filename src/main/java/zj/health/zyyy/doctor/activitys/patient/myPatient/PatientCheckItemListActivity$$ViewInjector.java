/*
 * Finds the submit button in source, stores it in submitButton and attaches a listener that calls
 * submit on each click; reset later drops the reference.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class PatientCheckItemListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PatientCheckItemListActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131296274);
    // A missing view comes back as null, so this check turns an absent button into an
    // IllegalStateException at binding time.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296274' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(
      new PatientCheckItemListActivity$$ViewInjector$1(target)
    );
  }

  public static void reset(PatientCheckItemListActivity target) {
    target.submitButton = null;
  }
}
