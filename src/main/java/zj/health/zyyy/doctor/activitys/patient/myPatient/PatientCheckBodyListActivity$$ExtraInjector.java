/*
 * Copies the required code extra from source into a PatientCheckBodyListActivity and throws
 * IllegalStateException when it is absent; the value must be a Long, or the cast fails.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckBodyListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckBodyListActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "code");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.code = (Long) temp;
  }
}
