/*
 * Copies the required 'patient_id' and 'bah' extras from a source into patientId and
 * medicalRecordNo through a Dart Finder. A missing extra throws IllegalStateException, and an
 * extra of another type fails the cast, for example an Integer patient_id.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class CheckHistoryMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final CheckHistoryMainActivity target, Object source) {
    Object extra = null;
    extra = finder.getExtra(source, "patient_id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long) extra;
    extra = finder.getExtra(source, "bah");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.medicalRecordNo = (String) extra;
  }
}
