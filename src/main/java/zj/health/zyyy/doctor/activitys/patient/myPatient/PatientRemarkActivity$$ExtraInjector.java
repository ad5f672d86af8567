/*
 * Copies the required intent extras user_mark and patient_id into PatientRemarkActivity, throwing
 * IllegalStateException when either is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientRemarkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity target, Object source) {
    Object value = finder.getExtra(source, "user_mark");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'user_mark' for field 'user_mark' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.userMark = (String)(value);
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra is cast to Long and unboxed into the long field, so a value of another type fails
    // here with ClassCastException.
    target.patientId = (Long)(value);
  }
}
