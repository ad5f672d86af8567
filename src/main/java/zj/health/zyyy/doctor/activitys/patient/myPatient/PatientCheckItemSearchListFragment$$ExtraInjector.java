/*
 * Copies the required "search" extra into keyword and throws IllegalStateException if it is
 * absent; newInstance writes the word under this same key.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class PatientCheckItemSearchListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckItemSearchListFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "search");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'search' for field 'search' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.keyword = (java.lang.String) value;
  }
}
