/*
 * Keeps MedicalHistoryMainActivity's recordKey and patientId in a Bundle under keys prefixed with
 * this class's name, and restores both.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class MedicalHistoryMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalHistoryMainActivity$$Icicle.";

  private MedicalHistoryMainActivity$$Icicle() {
  }

  public static void saveInstanceState(MedicalHistoryMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.recordKey);
    state.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  public static void restoreInstanceState(MedicalHistoryMainActivity target, Bundle state) {
    // With a null Bundle both fields stay as they were; a Bundle lacking a key yields null or 0.
    if (state == null) {
      return;
    }
    target.recordKey = state.getString(BASE_KEY + "bah");
    target.patientId = state.getLong(BASE_KEY + "patient_id");
  }
}
