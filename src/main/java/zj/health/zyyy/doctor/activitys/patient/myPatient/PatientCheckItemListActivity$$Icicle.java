/*
 * Saves the activity's bodyId and checkCode into a Bundle and restores them from it, using keys
 * prefixed with BASE_KEY so they cannot clash with other entries in the same bundle.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

final class PatientCheckItemListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemListActivity$$Icicle.";

  private PatientCheckItemListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemListActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "body_id", target.bodyId);
    state.putLong(BASE_KEY + "code", target.checkCode);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemListActivity target, android.os.Bundle state) {
    // With no saved bundle, as on a first launch, both fields keep the values they already hold.
    if (state == null) {
      return;
    }
    // If a key is missing, getLong returns 0 for it.
    target.bodyId = state.getLong(BASE_KEY + "body_id");
    target.checkCode = state.getLong(BASE_KEY + "code");
  }
}
