/*
 * Copies the required "id" extra from a source object into a SuifangNextClassListFragment through
 * the finder, and throws IllegalStateException if the key is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangNextClassListFragment$$ExtraInjector {

  public static void inject(final Dart.Finder finder,
      final SuifangNextClassListFragment target, final Object source) {
    Object value = null;
    value = finder.getExtra(source,"id");
    // The extra must be a Long, or the cast throws ClassCastException.
    if (value != null)
      target.id = (Long) value;
    else
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found."
         + " If this extra is optional add '@Optional' annotation.");
  }
}
