/*
 * Copies the required "id" extra from a source object into a SuifangContentListFragment through
 * the finder, and throws IllegalStateException when the key is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangContentListFragment$$ExtraInjector {

  public static void inject(final Dart.Finder finder,
      final SuifangContentListFragment target, final Object source) {
    Object value = null;
    value = finder.getExtra(source,"id");
    // A non-Long value fails the cast with ClassCastException.
    if (value != null)
      target.id = (Long) value;
    else
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found."
         + " If this extra is optional add '@Optional' annotation.");
  }
}
