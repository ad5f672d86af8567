/*
 * Fills DetailFragment.drugId from the "id" extra that the Dart finder reads from source; a
 * missing extra throws IllegalStateException, and a value that is not a boxed Long fails the cast.
 */
package zj.health.zyyy.doctor.activitys.drug;

import com.f2prateek.dart.Dart;

public class DetailFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.drug.DetailFragment target, Object source) {
      Object value;
      if ((value = finder.getExtra(source, "id")) != null) {
        target.drugId = (java.lang.Long) value;
      } else {
        throw new java.lang.IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
      }
    }
}
