/*
 * Copies the required "id" extra from source into QuestionJcdDetailMainActivity.id. It throws
 * IllegalStateException when the extra is absent and ClassCastException if it isn't a String.
 */
package zj.health.zyyy.doctor.activitys.check;

import com.f2prateek.dart.Dart.Finder;

public class QuestionJcdDetailMainActivity$$ExtraInjector {
  public static void inject(Finder finder, QuestionJcdDetailMainActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (String) value;
  }
}
