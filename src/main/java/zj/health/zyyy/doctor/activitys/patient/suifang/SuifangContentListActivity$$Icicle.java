/*
 * Keeps a SuifangContentListActivity's id and name in a Bundle across recreation, under keys
 * prefixed with this class's full name so they cannot clash with other entries.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

final class SuifangContentListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.suifang.SuifangContentListActivity$$Icicle.";

  private SuifangContentListActivity$$Icicle() {
  }

  public static void saveInstanceState(final SuifangContentListActivity target, final Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(final SuifangContentListActivity target,
      final Bundle state) {
    // On a first launch there is no saved bundle, so the fields keep whatever values they already
    // hold.
    if (state == null) {
      return;
    }
    // getLong gives 0 and getString gives null for a missing key, so a bundle saved by something
    // else clears both fields.
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
