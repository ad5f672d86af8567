/*
 * Copies the extra stored under "id" in source, found through the Dart finder, into the fragment's
 * classId, and throws IllegalStateException when that extra is absent.
 */
package zj.health.zyyy.doctor.activitys.register;

import com.f2prateek.dart.Dart;

/**
 * Class files to support {@link RegisterFacultyClassListFragment}.
 */
public class RegisterFacultyClassListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, RegisterFacultyClassListFragment target, Object source) {
    Object view;

    view = finder.getExtra(source, "id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be a Long; it is unboxed into the primitive field.
    target.classId = (Long) view;
  }
}
