/*
 * Copies the required "ward" and "room_name" extras from source into the activity's wardId and
 * room_name as strings, and throws IllegalStateException if either is missing.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class PatientBedMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientBedMainActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "ward");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'ward' for field 'ward' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The ward id is kept as a String here; PatientBedMainActivity parses it later with
    // Long.parseLong.
    target.wardId = (String)temp;
    temp = finder.getExtra(source, "room_name");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'room_name' for field 'room_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.room_name = (String)temp;
  }
}
