/*
 * Saves the fragment's checkCode and bodyId into the instance-state bundle under BASE_KEY-prefixed
 * keys and restores them from it.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

final class PatientCheckItemListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemListFragment$$Icicle.";

  private PatientCheckItemListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemListFragment target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "code", target.checkCode);
    state.putLong(BASE_KEY + "body_id", target.bodyId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemListFragment target, android.os.Bundle state) {
    // A null bundle, as on first creation, leaves both fields untouched.
    if (state == null) {
      return;
    }
    // getLong returns 0 for an absent key, and createPagerListener treats a bodyId of 0 as no body
    // id.
    target.checkCode = state.getLong(BASE_KEY + "code");
    target.bodyId = state.getLong(BASE_KEY + "body_id");
  }
}
