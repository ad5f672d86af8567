/*
 * Copies the required code extra from source into a PatientCheckBodyListFragment and throws
 * IllegalStateException when it is absent; newInstance stores the code with putLong, which matches
 * the Long cast.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckBodyListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckBodyListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "code");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.code = (Long) temp;
  }
}
