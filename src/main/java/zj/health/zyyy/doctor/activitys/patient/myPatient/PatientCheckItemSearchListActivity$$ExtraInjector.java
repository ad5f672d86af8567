/*
 * Copies the required "flag" extra into mode and throws IllegalStateException if it is absent; the
 * cast to Integer matches the int 0 that PatientCheckItemListActivity puts under "flag".
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class PatientCheckItemSearchListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckItemSearchListActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "flag");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.mode = (java.lang.Integer) value;
  }
}
