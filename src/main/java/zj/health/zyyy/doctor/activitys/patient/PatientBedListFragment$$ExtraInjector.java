/*
 * Copies the required "type" and "ward" extras from source into the fragment's listType and
 * wardId, and throws IllegalStateException when either key is missing.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientBedListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientBedListFragment target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "type");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast fits newInstance, which stores "type" with putInt; a value of any other type here
    // throws ClassCastException.
    target.listType = (Integer)temp;
    temp = finder.getExtra(source, "ward");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'ward' for field 'ward' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.wardId = (Long)temp;
  }
}
