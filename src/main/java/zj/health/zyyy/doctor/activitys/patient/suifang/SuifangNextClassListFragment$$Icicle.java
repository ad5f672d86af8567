/*
 * Keeps a SuifangNextClassListFragment's id in a Bundle across recreation, under a key prefixed
 * with this class's full name.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

final class SuifangNextClassListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.suifang.SuifangNextClassListFragment$$Icicle.";

  private SuifangNextClassListFragment$$Icicle() {
  }

  public static void saveInstanceState(final SuifangNextClassListFragment target,
      final Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(final SuifangNextClassListFragment target,
      final Bundle state) {
    // With no saved bundle, id keeps its current value.
    if (state == null) {
      return;
    }
    // A missing key resets id to 0.
    target.id = state.getLong(BASE_KEY + "id");
  }
}
