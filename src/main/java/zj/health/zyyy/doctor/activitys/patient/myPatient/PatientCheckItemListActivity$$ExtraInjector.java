/*
 * Copies the required "code" and "body_id" extras from source into the activity's checkCode and
 * bodyId fields, and throws IllegalStateException as soon as either one is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class PatientCheckItemListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckItemListActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "code");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra is cast to Long and then unboxed into a long field, so an extra stored under
    // another type, such as Integer, throws ClassCastException here.
    target.checkCode = (java.lang.Long) value;

    value = finder.getExtra(source, "body_id");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'body_id' for field 'body_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bodyId = (java.lang.Long) value;
  }
}
