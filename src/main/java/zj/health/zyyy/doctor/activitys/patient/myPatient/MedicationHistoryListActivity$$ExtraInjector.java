/*
 * Reads the required patient_id extra into MedicationHistoryListActivity.patientId, throwing
 * IllegalStateException when it is absent; the cast unboxes a Long and throws ClassCastException
 * for any other type.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicationHistoryListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MedicationHistoryListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "patient_id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (long) object;
  }
}
