/*
 * Copies the required "patient_id" extra from a source through the Dart finder into the list
 * activity, and throws IllegalStateException when the extra is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationClassListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "patient_id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast to Long is unboxed into the primitive long field, so an extra of another type fails
    // here.
    target.patient_id = (java.lang.Long) temp;
  }
}
