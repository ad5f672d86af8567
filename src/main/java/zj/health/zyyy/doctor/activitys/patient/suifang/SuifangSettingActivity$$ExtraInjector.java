/*
 * Copies the required launch extras phone, bah and leave_time from source into the activity's
 * phone, caseNumber and leaveTime fields. A missing key throws IllegalStateException at once, so
 * fields handled before it stay set and later ones are left untouched.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangSettingActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final SuifangSettingActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "phone");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'phone' for field 'phone' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.phone = (String) object;
    object = finder.getExtra(source, "bah");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra key bah fills the field caseNumber, so a rename must change the key and the field
    // together.
    target.caseNumber = (String) object;
    object = finder.getExtra(source, "leave_time");
    if (null == object) {
      throw new IllegalStateException("Required extra with key 'leave_time' for field 'leave_time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.leaveTime = (String) object;
  }
}
