/*
 * Copies four required extras, patient_id, name, content and id, from a source through the Dart
 * finder into the detail activity, in that order. The first missing key throws
 * IllegalStateException naming it. The Long values are unboxed into primitive long fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "patient_id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patient_id = (java.lang.Long) temp;
    temp = finder.getExtra(source, "name");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) temp;
    temp = finder.getExtra(source, "content");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'content' for field 'content' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.content = (java.lang.String) temp;
    temp = finder.getExtra(source, "id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The fragment's item click supplies all four keys with matching types.
    target.id = (java.lang.Long) temp;
  }
}
