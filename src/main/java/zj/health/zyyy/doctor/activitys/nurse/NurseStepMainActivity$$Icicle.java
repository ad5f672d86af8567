/*
 * Saves NurseStepMainActivity's url and illnessName into a Bundle and reads them back, each under
 * BASE_KEY followed by the field name, so these entries stay apart from other keys in the same
 * bundle.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;

final class NurseStepMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.nurse.NurseStepMainActivity$$Icicle.";

  private NurseStepMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.nurse.NurseStepMainActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY+"url", target.url);
    state.putString(BASE_KEY+"illness_name", target.illnessName);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.nurse.NurseStepMainActivity target, android.os.Bundle state) {
    // A null bundle leaves both fields untouched; a bundle that lacks a key sets that field to
    // null.
    if (state == null) {
      return;
    }
    target.url = state.getString(BASE_KEY+"url");
    target.illnessName = state.getString(BASE_KEY+"illness_name");
  }
}
