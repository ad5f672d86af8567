/*
 * Copies four required string extras, card, date, time and name, from the source into the matching
 * fields of a RegisterResultActivity, in that order. Each lookup goes through the given Finder. A
 * missing extra throws IllegalStateException at once, so fields assigned before the failure keep
 * their values and later ones are left untouched.
 */
package zj.health.zyyy.doctor.activitys.register;

import com.f2prateek.dart.Dart.Finder;

public class RegisterResultActivity$$ExtraInjector {
  public static void inject(Finder finder, final RegisterResultActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "card");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'card' for field 'card' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the extra under 'card' holds a non-String value; the
    // three casts below behave the same way.
    target.card = (java.lang.String) object;
    object = finder.getExtra(source, "date");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'date' for field 'date' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.date = (java.lang.String) object;
    object = finder.getExtra(source, "time");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'time' for field 'time' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.time = (java.lang.String) object;
    object = finder.getExtra(source, "name");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) object;
  }
}
