/*
 * Fills four fields of CheckHistoryDetailMainActivity from intent extras: "patient_id" to
 * patientId, "type" to viewType, "name" to patientName and "id" to recordId. Every extra is
 * required, and the first one the finder returns null for throws IllegalStateException naming its
 * key, leaving later fields unset. The two ids are cast to Long and unboxed into long fields, so
 * they must be Long values. The other two must be Strings; otherwise the cast throws
 * ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class CheckHistoryDetailMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long) value;

    value = finder.getExtra(source, "type");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.viewType = (String) value;

    value = finder.getExtra(source, "name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientName = (String) value;

    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.recordId = (Long) value;

  }
}
