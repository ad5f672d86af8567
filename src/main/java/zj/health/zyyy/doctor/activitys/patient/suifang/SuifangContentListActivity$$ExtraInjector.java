/*
 * Copies the required "id" and "name" extras from a source object into a
 * SuifangContentListActivity. Each key is looked up through the given finder, and an
 * IllegalStateException is thrown as soon as one is absent, so a missing "id" stops before "name"
 * is read.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.f2prateek.dart.Dart;

public class SuifangContentListActivity$$ExtraInjector {

  public static void inject(final Dart.Finder finder,
      final SuifangContentListActivity target, final Object source) {
    Object value = null;
    value = finder.getExtra(source,"id");
    // The extra has to be a Long, because the cast fails with ClassCastException for any other
    // type before it unboxes into the long field.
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
