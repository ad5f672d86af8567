/*
 * Saves the activity's wardId and room_name as strings in a Bundle under a class-qualified prefix,
 * and restores them from it.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class PatientBedMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientBedMainActivity$$Icicle.";

  private PatientBedMainActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientBedMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "ward", target.wardId);
    state.putString(BASE_KEY + "room_name", target.room_name);
  }

  public static void restoreInstanceState(PatientBedMainActivity target, Bundle state) {
    // A null Bundle leaves both fields as they are, while a missing key restores null.
    if (state == null) {
      return;
    }
    target.wardId = state.getString(BASE_KEY + "ward");
    target.room_name = state.getString(BASE_KEY + "room_name");
  }
}
