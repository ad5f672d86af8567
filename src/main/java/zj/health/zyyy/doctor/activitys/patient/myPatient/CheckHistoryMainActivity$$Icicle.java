/*
 * Saves medicalRecordNo and patientId into a Bundle under keys prefixed with BASE_KEY and reads
 * them back with the same keys. Restoring from a null Bundle changes neither field.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class CheckHistoryMainActivity$$Icicle {
  private static final String BASE_KEY
      = "zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryMainActivity$$Icicle.";

  private CheckHistoryMainActivity$$Icicle() {
  }

  public static void saveInstanceState(CheckHistoryMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.medicalRecordNo);
    state.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  public static void restoreInstanceState(CheckHistoryMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.medicalRecordNo = state.getString(BASE_KEY + "bah");
    target.patientId = state.getLong(BASE_KEY + "patient_id");
  }
}
