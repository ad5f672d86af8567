/*
 * Saves NurseSystemNextListActivity's title and id into a Bundle under BASE_KEY followed by the
 * field name, and restores them.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;

final class NurseSystemNextListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.nurse.NurseSystemNextListActivity$$Icicle.";

  private NurseSystemNextListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.nurse.NurseSystemNextListActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY+"title", target.title);
    state.putLong(BASE_KEY+"id", target.id);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.nurse.NurseSystemNextListActivity target, android.os.Bundle state) {
    if (state == null) {
      return;
    }
    target.title = state.getString(BASE_KEY+"title");
    // Bundle.getLong returns 0 for a missing key, so a bundle without the id entry resets id to 0
    // rather than keeping the old value.
    target.id = state.getLong(BASE_KEY+"id");
  }
}
