/*
 * Writes NurseSystemMainActivity's download, url and title into a Bundle under BASE_KEY followed
 * by the field name, and reads the same three keys back.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.os.Bundle;

final class NurseSystemMainActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.nurse.NurseSystemMainActivity$$Icicle.";

  private NurseSystemMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.nurse.NurseSystemMainActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY+"download", target.download);
    state.putString(BASE_KEY+"url", target.url);
    state.putString(BASE_KEY+"title", target.title);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.nurse.NurseSystemMainActivity target, android.os.Bundle state) {
    // With no bundle the fields keep their values; with a bundle, any missing key comes back as
    // null and overwrites its field.
    if (state == null) {
      return;
    }
    target.download = state.getString(BASE_KEY+"download");
    target.url = state.getString(BASE_KEY+"url");
    target.title = state.getString(BASE_KEY+"title");
  }
}
