/*
 * Reads the required 'id' extra into NurseSystemNextListFragment's id, and throws
 * IllegalStateException if it is absent or ClassCastException if it is not a Long.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import com.f2prateek.dart.Dart;

/** Automatically generated extras injector. */
public class NurseSystemNextListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.nurse.NurseSystemNextListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (java.lang.Long) object;
  }
}
