/*
 * Copies the required keyword and patient_id extras from the source into the activity's fields. If
 * either extra is absent, it throws IllegalStateException, so the activity never runs with them
 * unset.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationSearchListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, EducationSearchListActivity target, Object source) {
    Object view;

    view = finder.getExtra(source, "keyword");
    if (view != null) {
      target.keyword = (java.lang.String) view;
    } else {
      throw new IllegalStateException("Required extra with key 'keyword' for field 'keyword' was not found. If this extra is optional add '@Optional' annotation.");
    }

    view = finder.getExtra(source, "patient_id");
    if (view != null) {
      // The Object is cast to Long and unboxed into the primitive field. A boxed value of any
      // other type, such as Integer, throws ClassCastException here.
      target.patientId = (long) view;
    } else {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
