/*
 * Copies the required patient_id and bah extras from the source into MedicalHistoryMainActivity's
 * patientId and recordKey, throwing IllegalStateException when either is missing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicalHistoryMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MedicalHistoryMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast unboxes a Long, so an extra of another type throws ClassCastException.
    target.patientId = (long) object;
    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.recordKey = (java.lang.String) object;
  }
}
