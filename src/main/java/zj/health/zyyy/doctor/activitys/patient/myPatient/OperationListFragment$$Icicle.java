/*
 * Saves OperationListFragment.patientId into a Bundle and reads it back under a key prefixed with
 * BASE_KEY, so it cannot collide with other keys stored in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListFragment$$Icicle.";

  private OperationListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListFragment target, Bundle state) {
    // A null Bundle means nothing was saved, so patientId keeps its current value; a Bundle
    // without the key yields 0.
    if (state == null) {
      return;
    }
    target.patientId = state.getLong(BASE_KEY + "patient_id");
  }
}
