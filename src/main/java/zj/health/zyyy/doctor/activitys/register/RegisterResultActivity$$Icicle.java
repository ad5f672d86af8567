/*
 * Saves the activity's four string fields into a Bundle and reads them back, each under BASE_KEY
 * plus the field name, so saveInstanceState and restoreInstanceState must use identical key
 * strings.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;

final class RegisterResultActivity$$Icicle {
  private RegisterResultActivity$$Icicle() {
  }

  /**
   * The prefix keeps these keys apart from any other entries stored in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.register.RegisterResultActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.register.RegisterResultActivity target, Bundle state) {
    state.putString(BASE_KEY + "card", target.card);
    state.putString(BASE_KEY + "time", target.time);
    state.putString(BASE_KEY + "date", target.date);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.register.RegisterResultActivity target, Bundle state) {
    // A null Bundle leaves the fields as they were instead of clearing them.
    if (state == null) {
      return;
    }
    target.card = state.getString(BASE_KEY + "card");
    target.time = state.getString(BASE_KEY + "time");
    target.date = state.getString(BASE_KEY + "date");
    target.name = state.getString(BASE_KEY + "name");
  }
}
