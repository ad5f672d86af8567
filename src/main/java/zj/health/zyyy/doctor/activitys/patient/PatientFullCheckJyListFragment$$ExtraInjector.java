/*
 * Copies the two required string extras, keyed "bah" and "name", from the source through Dart's
 * finder into the fragment's same-named fields. Either one being absent throws
 * IllegalStateException.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJyListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "bah");
    // A missing key stops injection at once, so "name" is never read when "bah" is absent.
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (String) temp;
    temp = finder.getExtra(source, "name");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (String) temp;
  }
}
