/*
 * Saves PatientCheckBodyListActivity.code into a Bundle and reads it back under a
 * BASE_KEY-prefixed key; restore does nothing for a null Bundle and yields 0 when the key is
 * missing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class PatientCheckBodyListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckBodyListActivity$$Icicle.";

  private PatientCheckBodyListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckBodyListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "code", target.code);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckBodyListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.code = state.getLong(BASE_KEY + "code");
  }
}
