/*
 * Keeps ForgotPassActivity's isRunning flag in a Bundle under the key BASE_KEY plus "isRun".
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;

final class ForgotPassActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.user.ForgotPassActivity$$Icicle.";

  private ForgotPassActivity$$Icicle() { }

  public static void saveInstanceState(ForgotPassActivity target, Bundle state) {
    state.putBoolean(BASE_KEY + "isRun", target.isRunning);
  }

  public static void restoreInstanceState(ForgotPassActivity target, Bundle state) {
    // If there is no saved bundle, nothing is restored and the flag keeps its current value.
    if (state != null) {
      target.isRunning = state.getBoolean(BASE_KEY + "isRun");
    }
  }
}
