/*
 * Writes the fragment's bah and name strings into a Bundle and reads them back, under keys made of
 * BASE_KEY plus the field name.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class PatientFullCheckJyListFragment$$Icicle {
  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyListFragment$$Icicle.";

  private PatientFullCheckJyListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyListFragment target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.bah);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyListFragment target, Bundle state) {
    // A null state leaves both fields as they were.
    if (state == null) {
      return;
    }
    target.bah = state.getString(BASE_KEY + "bah");
    target.name = state.getString(BASE_KEY + "name");
  }
}
