/*
 * Copies the required "body_id" and "code" extras from source into the fragment's bodyId and
 * checkCode, and throws IllegalStateException when either is absent; newInstance writes both under
 * these same keys.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class PatientCheckItemListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckItemListFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "body_id");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'body_id' for field 'body_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bodyId = (java.lang.Long) value;

    value = finder.getExtra(source, "code");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // Both values are cast to Long, which matches the putLong calls in newInstance.
    target.checkCode = (java.lang.Long) value;
  }
}
