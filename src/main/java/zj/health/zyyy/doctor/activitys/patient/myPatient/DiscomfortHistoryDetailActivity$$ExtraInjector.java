/*
 * Reads the required 'id' extra from a source through a Dart Finder into recordId. A missing extra
 * throws IllegalStateException, and a non-Long value fails the cast.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class DiscomfortHistoryDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final DiscomfortHistoryDetailActivity target, Object source) {
    Object extra = null;
    extra = finder.getExtra(source, "id");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.recordId = (Long) extra;
  }
}
