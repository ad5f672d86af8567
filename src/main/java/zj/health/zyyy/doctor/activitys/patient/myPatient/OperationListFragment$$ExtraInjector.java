/*
 * Copies the required patient_id extra from source into an OperationListFragment and throws
 * IllegalStateException when it is absent; the value is cast to Long and unboxed into the long
 * field.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "patient_id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long) temp;
  }
}
