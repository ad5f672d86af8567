/*
 * Stores NurseSystemNextListFragment's id in a Bundle under BASE_KEY followed by "id", and
 * restores it from there.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;

final class NurseSystemNextListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.nurse.NurseSystemNextListFragment$$Icicle.";

  private NurseSystemNextListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.nurse.NurseSystemNextListFragment target, android.os.Bundle state) {
    state.putLong(BASE_KEY+"id", target.id);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.nurse.NurseSystemNextListFragment target, android.os.Bundle state) {
    // A null bundle keeps id as it is; a bundle lacking the key sets id to 0, the default that
    // getLong returns.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY+"id");
  }
}
