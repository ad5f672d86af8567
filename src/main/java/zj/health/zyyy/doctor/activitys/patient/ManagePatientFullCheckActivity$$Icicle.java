/*
 * Saves bah into a Bundle and restores it, using a key prefixed by this class's full name so it
 * does not clash with other entries.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class ManagePatientFullCheckActivity$$Icicle {
  private ManagePatientFullCheckActivity$$Icicle() {
  }

  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.patient.ManagePatientFullCheckActivity$$Icicle.";

  public static void saveInstanceState(ManagePatientFullCheckActivity target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(ManagePatientFullCheckActivity target, Bundle state) {
    // A null Bundle leaves bah unchanged.
    if (state == null) {
      return;
    }
    target.bah = state.getString(BASE_KEY + "bah");
  }
}
