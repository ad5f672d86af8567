/*
 * Copies the bah extra into the activity's bah field and throws IllegalStateException when it is
 * absent; a non-String value fails the cast.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class ManagePatientFullCheckActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ManagePatientFullCheckActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "bah");
    if (value == null) {
        throw new IllegalStateException("Required extra with key '" + "bah"
            + "' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (String) value;
  }
}
