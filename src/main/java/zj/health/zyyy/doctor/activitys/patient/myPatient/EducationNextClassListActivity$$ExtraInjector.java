/*
 * Copies the four launch extras of EducationNextClassListActivity into its fields through the Dart
 * Finder. Each one is required, so a missing key stops injection with an IllegalStateException,
 * and any fields already set keep their values.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart.Finder;

public class EducationNextClassListActivity$$ExtraInjector {
  public static void inject(Finder finder, EducationNextClassListActivity target, Object source) {
    Object object;

    object = finder.getExtra(source, "name");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Key 'name' fills className and key 'id' fills classId, matching the extras
    // EducationNextClassListFragment puts on its intent.
    target.className = (String) object;

    object = finder.getExtra(source, "id");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.classId = (Long) object;

    object = finder.getExtra(source, "is_next");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'is_next' for field 'is_next' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.isNext = (String) object;

    object = finder.getExtra(source, "patient_id");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long) object;

  }
}
