/*
 * Copies the required "id" and "name" extras from a source object into a
 * SuifangNextClassListActivity through the finder. It throws IllegalStateException at the first
 * key that is absent, so "name" is not read when "id" is missing.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangNextClassListActivity$$ExtraInjector {

  public static void inject(final Dart.Finder finder,
      final SuifangNextClassListActivity target, final Object source) {
    Object value = null;
    value = finder.getExtra(source,"id");
    // A value that is not a Long fails the cast with ClassCastException.
    if (value != null)
      target.id = (Long) value;
    else
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found."
         + " If this extra is optional add '@Optional' annotation.");
    value = finder.getExtra(source,"name");
    if (value != null)
      target.name = (String) value;
    else
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found."
         + " If this extra is optional add '@Optional' annotation.");
  }
}
