/*
 * Reads the three required arguments of EducationNextClassListFragment by key through the Dart
 * Finder, throwing IllegalStateException when a key is absent. The keys match the Bundle written
 * by newInstance, with 'id' landing in classId.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart.Finder;

public class EducationNextClassListFragment$$ExtraInjector {
  public static void inject(Finder finder, EducationNextClassListFragment target,
      Object source) {
    Object object;

    object = finder.getExtra(source, "is_next");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'is_next' for field 'is_next' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.isNext = (String) object;

    object = finder.getExtra(source, "patient_id");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long cast matches the putLong used for patient_id in newInstance.
    target.patientId = (Long) object;

    object = finder.getExtra(source, "id");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.classId = (Long) object;

  }
}
