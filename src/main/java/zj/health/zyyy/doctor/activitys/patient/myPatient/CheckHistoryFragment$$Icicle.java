/*
 * Saves the fragment's patientId into a Bundle under a key prefixed with BASE_KEY, and reads it
 * back with the same key so the value survives recreation.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class CheckHistoryFragment$$Icicle {
  private static final String BASE_KEY
      = "zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryFragment$$Icicle.";

  private CheckHistoryFragment$$Icicle() {
  }

  public static void saveInstanceState(CheckHistoryFragment target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  public static void restoreInstanceState(CheckHistoryFragment target, Bundle state) {
    // A null Bundle leaves patientId unchanged.
    if (state == null) {
      return;
    }
    target.patientId = state.getLong(BASE_KEY + "patient_id");
  }
}
