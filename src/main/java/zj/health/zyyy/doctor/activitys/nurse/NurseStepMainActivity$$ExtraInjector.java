/*
 * Copies the 'illness_name' and 'url' extras from source into NurseStepMainActivity's illnessName
 * and url fields, and stops as soon as either one is absent.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import com.f2prateek.dart.Dart;

/** Automatically generated extras injector. */
public class NurseStepMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.nurse.NurseStepMainActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "illness_name");
    // A missing extra throws IllegalStateException, so url is never read when illness_name is
    // absent; each value must be a String or the cast fails.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'illness_name' for field 'illness_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.illnessName = (java.lang.String) object;

    object = finder.getExtra(source, "url");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.url = (java.lang.String) object;
  }
}
