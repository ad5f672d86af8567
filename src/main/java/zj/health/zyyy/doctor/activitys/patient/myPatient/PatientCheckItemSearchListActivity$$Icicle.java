/*
 * Saves the activity's mode as an int under a BASE_KEY-prefixed key and restores it, so the chosen
 * submit behaviour survives recreation of the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

final class PatientCheckItemSearchListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemSearchListActivity$$Icicle.";

  private PatientCheckItemSearchListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, android.os.Bundle state) {
    state.putInt(BASE_KEY + "flag", target.mode);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, android.os.Bundle state) {
    // A null bundle leaves mode unchanged; if the key is missing, getInt returns 0.
    if (state == null) {
      return;
    }
    target.mode = state.getInt(BASE_KEY + "flag");
  }
}
