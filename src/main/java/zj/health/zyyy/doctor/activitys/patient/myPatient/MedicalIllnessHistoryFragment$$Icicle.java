/*
 * Saves MedicalIllnessHistoryFragment.recordKey into a Bundle under a class-prefixed key and
 * restores it; a null Bundle leaves the field unchanged, and a missing key gives null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class MedicalIllnessHistoryFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalIllnessHistoryFragment$$Icicle.";

  private MedicalIllnessHistoryFragment$$Icicle() {
  }

  public static void saveInstanceState(MedicalIllnessHistoryFragment target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.recordKey);
  }

  public static void restoreInstanceState(MedicalIllnessHistoryFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.recordKey = state.getString(BASE_KEY + "bah");
  }
}
