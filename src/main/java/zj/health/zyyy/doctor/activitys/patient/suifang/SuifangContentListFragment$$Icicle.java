/*
 * Keeps a SuifangContentListFragment's id in a Bundle across recreation, under a key prefixed with
 * this class's full name.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

final class SuifangContentListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.suifang.SuifangContentListFragment$$Icicle.";

  private SuifangContentListFragment$$Icicle() {
  }

  public static void saveInstanceState(final SuifangContentListFragment target,
      final Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(final SuifangContentListFragment target,
      final Bundle state) {
    // A null bundle means nothing was saved, so id is left as it is.
    if (state == null) {
      return;
    }
    // A missing key sets id to 0.
    target.id = state.getLong(BASE_KEY + "id");
  }
}
