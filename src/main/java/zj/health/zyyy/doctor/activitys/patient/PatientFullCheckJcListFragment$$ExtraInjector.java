/*
 * Copies the required String extras name and bah into PatientFullCheckJcListFragment, throwing
 * IllegalStateException at the first one missing. These are the same two keys newInstance puts
 * into the fragment's arguments Bundle.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientFullCheckJcListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientFullCheckJcListFragment target, Object source) {
    Object object;
    
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) object;

    object = finder.getExtra(source, "bah");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String) object;

  }
}
