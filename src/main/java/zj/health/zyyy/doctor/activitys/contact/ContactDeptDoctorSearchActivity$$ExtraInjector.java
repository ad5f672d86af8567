/*
 * Copies the required "flag" extra into the activity's int field flag, throwing
 * IllegalStateException when the extra is absent, so the activity can rely on flag being set.
 */
package zj.health.zyyy.doctor.activitys.contact;

import com.f2prateek.dart.Dart;

public class ContactDeptDoctorSearchActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchActivity target, Object source) {
    Object object;
    //noinspection ResourceType
    object = finder.getExtra(source, "flag");
    if (object == null) {
        throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found."
                   +" If this extra is optional add '@Optional' annotation.");
    }
    // The extra must hold an Integer: another type fails the cast, and the value is unboxed into
    // the int field.
    target.flag = (Integer) object;
  }
}
