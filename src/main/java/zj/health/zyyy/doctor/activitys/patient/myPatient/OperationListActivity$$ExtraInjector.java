/*
 * Sets the list activity's patientId from the required patient_id extra. It throws
 * IllegalStateException if the extra is absent and ClassCastException if it is not a Long.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationListActivity$$ExtraInjector
{
  public static void inject(Dart.Finder finder, OperationListActivity activity, Object source)
  {
    Object extra = finder.getExtra(source, "patient_id");
    if (extra == null)
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    activity.patientId = ((Long)extra).longValue();
  }
}
