/*
 * Copies the required "id" intent extra into QuestionJydDetailMainActivity through Dart's finder,
 * and throws IllegalStateException when that extra is absent.
 */
package zj.health.zyyy.doctor.activitys.check;

import com.f2prateek.dart.Dart;

public class QuestionJydDetailMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, QuestionJydDetailMainActivity target, Object source) {
    Object extra;
    extra = finder.getExtra(source, "id");
    // A null value counts as absent, so an extra stored as null also throws.
    if (extra != null) {
      target.id = (String) extra;
    } else {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
