/*
 * Wires a click listener on view 2131296719 of AddPatientMainActivity, throwing
 * IllegalStateException if the finder returns null for that id. No fields are assigned, so reset
 * has nothing to clear and is empty.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class AddPatientMainActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, AddPatientMainActivity target, Object source)
  {
    View sendView = finder.findOptionalView(source, 2131296719);
    if (sendView == null)
      throw new IllegalStateException("Required view with id '2131296719' for method 'send' was not found. If this view is optional add '@Optional' annotation.");
    sendView.setOnClickListener(new AddPatientMainActivity$$ViewInjector$1(target));
  }

  public static void reset(AddPatientMainActivity target)
  {
  }
}
