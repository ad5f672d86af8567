/*
 * Stores the seven String fields of PatientFullCheckJyDetailActivity in a Bundle under BASE_KEY
 * plus the field name, and reads them back so they can be put back after the activity is
 * recreated.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class PatientFullCheckJyDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity$$Icicle.";

  private PatientFullCheckJyDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientFullCheckJyDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "kdrq", target.kdrq);
    state.putString(BASE_KEY + "jyybh", target.jyybh);
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "bah", target.bah);
    state.putString(BASE_KEY + "cjrq", target.cjrq);
    state.putString(BASE_KEY + "jyrq", target.jyrq);
    state.putString(BASE_KEY + "department", target.department);
  }

  /**
   * Returns early on a null Bundle, keeping the current values; otherwise each field takes
   * getString's result, which is null for an absent key.
   */
  public static void restoreInstanceState(PatientFullCheckJyDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.kdrq = state.getString(BASE_KEY + "kdrq");
    target.jyybh = state.getString(BASE_KEY + "jyybh");
    target.name = state.getString(BASE_KEY + "name");
    target.bah = state.getString(BASE_KEY + "bah");
    target.cjrq = state.getString(BASE_KEY + "cjrq");
    target.jyrq = state.getString(BASE_KEY + "jyrq");
    target.department = state.getString(BASE_KEY + "department");
  }
}
