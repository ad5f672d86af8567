/*
 * Copies the required patient_id and keyword extras from the source into the fragment's fields. If
 * either is missing, it throws IllegalStateException, naming the key it could not find.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationSearchListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, EducationSearchListFragment target, Object source) {
    Object view;

    view = finder.getExtra(source, "patient_id");
    if (view != null) {
      // The Object is cast to Long and unboxed; a value boxed as any other type throws
      // ClassCastException.
      target.patientId = (long) view;
    } else {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }

    view = finder.getExtra(source, "keyword");
    if (view != null) {
      target.keyword = (java.lang.String) view;
    } else {
      throw new IllegalStateException("Required extra with key 'keyword' for field 'keyword' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
