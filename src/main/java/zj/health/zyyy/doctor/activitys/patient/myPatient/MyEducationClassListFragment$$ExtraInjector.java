/*
 * Copies the required "patient_id" extra from a source through the Dart finder into the list
 * fragment, and throws IllegalStateException when the key is missing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationClassListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "patient_id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // newInstance puts this key in the arguments; the Long is unboxed into a primitive long field.
    target.patient_id = (java.lang.Long) temp;
  }
}
