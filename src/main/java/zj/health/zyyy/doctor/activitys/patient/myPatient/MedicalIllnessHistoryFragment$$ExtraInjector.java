/*
 * Reads the required bah extra into MedicalIllnessHistoryFragment.recordKey, throwing
 * IllegalStateException when it is absent and ClassCastException when it is not a String.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicalIllnessHistoryFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MedicalIllnessHistoryFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.recordKey = (java.lang.String) object;
  }
}
