/*
 * Reads the required "id" extra from source, throws IllegalStateException when it is absent, and
 * unboxes the Long into classId. A non-Long value fails with ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart.Finder;

public class RegisterNextFacultyClassLsitFragment$$ExtraInjector {
  public static void inject(Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterNextFacultyClassLsitFragment target, Object source) {
    Object extra;
    extra = finder.getExtra(source, "id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.classId =(java.lang.Long) extra;
  }
}
