/*
 * Saves recordId into a Bundle under a key prefixed with BASE_KEY and reads it back with the same
 * key. A null Bundle leaves recordId unchanged.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class DiscomfortHistoryDetailActivity$$Icicle {
  private static final String BASE_KEY
      = "zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryDetailActivity$$Icicle.";

  private DiscomfortHistoryDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(DiscomfortHistoryDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.recordId);
  }

  public static void restoreInstanceState(DiscomfortHistoryDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // If the Bundle is non-null but lacks this key, getLong returns 0.
    target.recordId = state.getLong(BASE_KEY + "id");
  }
}
