/*
 * Saves and restores the fragment's name and bah Strings in a Bundle under keys prefixed with
 * BASE_KEY.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class PatientFullCheckJcListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcListFragment$$Icicle.";

  private PatientFullCheckJcListFragment$$Icicle() {
  }

  public static void saveInstanceState(PatientFullCheckJcListFragment target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "bah", target.bah);
  }

  /**
   * A null Bundle leaves both fields untouched; otherwise a missing key sets its field to null.
   */
  public static void restoreInstanceState(PatientFullCheckJcListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    target.bah = state.getString(BASE_KEY + "bah");
  }
}
