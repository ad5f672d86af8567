/*
 * Copies the required room_name and ward extras from source into PatientBedDetailActivity's
 * fields. It throws IllegalStateException when either extra is absent. room_name is checked first,
 * so a missing room_name stops the method before ward is read.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientBedDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.PatientBedDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "room_name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'room_name' for field 'room_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // A non-String extra fails this cast with ClassCastException.
    target.roomName = (java.lang.String) value;
    value = finder.getExtra(source, "ward");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'ward' for field 'ward' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.ward = (java.lang.String) value;
  }
}
