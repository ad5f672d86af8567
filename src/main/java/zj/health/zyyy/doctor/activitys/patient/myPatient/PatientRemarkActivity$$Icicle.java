/*
 * Saves and restores PatientRemarkActivity's remark text and patient id in a Bundle under keys
 * prefixed with BASE_KEY, so they do not clash with other entries in the same bundle.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientRemarkActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity$$Icicle.";

  private PatientRemarkActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity target, Bundle state) {
    state.putString(BASE_KEY + "user_mark", target.userMark);
    state.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity target, Bundle state) {
    // With a null bundle the fields keep whatever values they already have.
    if (state == null) {
      return;
    }
    target.userMark = state.getString(BASE_KEY + "user_mark");
    // A missing key yields Bundle's defaults: 0 for the id and null for the text.
    target.patientId = (long) state.getLong(BASE_KEY + "patient_id");
  }

}
