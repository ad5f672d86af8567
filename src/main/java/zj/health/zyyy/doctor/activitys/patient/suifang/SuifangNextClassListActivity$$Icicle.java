/*
 * Keeps a SuifangNextClassListActivity's name and id in a Bundle across recreation, under keys
 * prefixed with this class's full name.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

final class SuifangNextClassListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.suifang.SuifangNextClassListActivity$$Icicle.";

  private SuifangNextClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(final SuifangNextClassListActivity target,
      final Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(final SuifangNextClassListActivity target,
      final Bundle state) {
    // A first launch passes no bundle, so the injected values stay.
    if (state == null) {
      return;
    }
    // Missing keys give null for name and 0 for id.
    target.name = state.getString(BASE_KEY + "name");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
