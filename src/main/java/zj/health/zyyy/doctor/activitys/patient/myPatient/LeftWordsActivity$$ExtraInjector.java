/*
 * Copies the required patient_id extra into the activity's patientId. If it is absent, it throws
 * IllegalStateException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class LeftWordsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, LeftWordsActivity target, Object source) {
    Object view;

    view = finder.getExtra(source, "patient_id");
    if (view != null) {
      // Cast to Long and unboxed; any other boxed type throws ClassCastException.
      target.patientId = (long) view;
    } else {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
