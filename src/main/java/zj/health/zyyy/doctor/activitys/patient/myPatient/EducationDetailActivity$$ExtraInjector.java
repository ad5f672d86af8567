/*
 * Copies the four launch extras of EducationDetailActivity into its fields, reading each by key
 * from the source through the Dart Finder. Every extra is required: a missing key stops injection
 * with an IllegalStateException. Fields assigned before the failure keep their new values, and
 * later ones stay untouched.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart.Finder;

public class EducationDetailActivity$$ExtraInjector {
  public static void inject(Finder finder, EducationDetailActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "patient_id");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra is cast to Long and unboxed into the long field, so an extra stored under another
    // type throws ClassCastException here.
    target.patientId = (Long) object;

    object = finder.getExtra(source, "is_next");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'is_next' for field 'is_next' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.isNext = (String) object;

    object = finder.getExtra(source, "name");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Key 'name' fills the title field, so here the key and the field name differ.
    target.title = (String) object;

    object = finder.getExtra(source, "id");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.educationId = (Long) object;

  }
}
