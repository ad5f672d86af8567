/*
 * Copies the required 'title' and 'id' extras from source into NurseSystemNextListActivity, and
 * throws IllegalStateException when either is missing.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import com.f2prateek.dart.Dart;

/** Automatically generated extras injector. */
public class NurseSystemNextListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.nurse.NurseSystemNextListActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "title");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (java.lang.String) object;

    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a Long, which is unboxed into the primitive id field; an Integer or String
    // value fails here with ClassCastException.
    target.id = (java.lang.Long) object;
  }
}
