/*
 * Saves and restores the four extra-backed fields of CheckHistoryDetailMainActivity in a Bundle,
 * under keys made of BASE_KEY plus the extra's name, e.g. BASE_KEY + "patient_id". The private
 * constructor leaves only the static methods usable.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class CheckHistoryDetailMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity$$Icicle.";

  private CheckHistoryDetailMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
    state.putString(BASE_KEY + "type", target.viewType);
    state.putString(BASE_KEY + "name", target.patientName);
    state.putLong(BASE_KEY + "id", target.recordId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity target, Bundle state) {
    // A null bundle, as on a first launch, leaves the fields as they are; a bundle missing a key
    // yields 0 for the ids and null for the strings.
    if (state == null) {
      return;
    }
    target.patientId = state.getLong(BASE_KEY + "patient_id");
    target.viewType = state.getString(BASE_KEY + "type");
    target.patientName = state.getString(BASE_KEY + "name");
    target.recordId = state.getLong(BASE_KEY + "id");
  }
}
