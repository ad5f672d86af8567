/*
 * Saves MedicalHistoryFragment.patientId into a Bundle under a key prefixed with this class's
 * name, and reads it back so the patient survives the fragment being recreated.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class MedicalHistoryFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalHistoryFragment$$Icicle.";

  private MedicalHistoryFragment$$Icicle() {
  }

  public static void saveInstanceState(MedicalHistoryFragment target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  public static void restoreInstanceState(MedicalHistoryFragment target, Bundle state) {
    // With a null Bundle, patientId keeps whatever value setPatientId gave it.
    if (state == null) {
      return;
    }
    target.patientId = state.getLong(BASE_KEY + "patient_id");
  }
}
