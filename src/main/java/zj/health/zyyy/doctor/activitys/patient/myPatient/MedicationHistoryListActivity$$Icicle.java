/*
 * Saves MedicationHistoryListActivity.patientId into a Bundle under a class-prefixed key and
 * restores it; a null Bundle leaves the field alone, and a Bundle without the key gives 0.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class MedicationHistoryListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MedicationHistoryListActivity$$Icicle.";

  private MedicationHistoryListActivity$$Icicle() {
  }

  public static void saveInstanceState(MedicationHistoryListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  public static void restoreInstanceState(MedicationHistoryListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patientId = state.getLong(BASE_KEY + "patient_id");
  }
}
