/*
 * Writes RemindVisitActivity.patientId into a Bundle under a key made of this class's name plus
 * "patient_id", and reads it back. Restore returns early on a null Bundle, and Bundle.getLong
 * gives 0 when the key is missing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class RemindVisitActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.RemindVisitActivity$$Icicle.";

  private RemindVisitActivity$$Icicle() {
  }

  public static void saveInstanceState(RemindVisitActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  public static void restoreInstanceState(RemindVisitActivity target, Bundle savedState) {
    if (savedState == null) {
      return;
    }
    target.patientId = savedState.getLong(BASE_KEY + "patient_id");
  }
}
