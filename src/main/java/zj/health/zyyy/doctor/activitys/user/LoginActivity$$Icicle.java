/*
 * Keeps LoginActivity's from value in a Bundle under the key BASE_KEY plus "from".
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;

final class LoginActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.user.LoginActivity$$Icicle.";

  private LoginActivity$$Icicle() { }

  public static void saveInstanceState(LoginActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(LoginActivity target, Bundle state) {
    // If the bundle is null, from is left as it is. LoginActivity reads the intent extra in that
    // case.
    if (state != null) {
      target.from = state.getInt(BASE_KEY + "from");
    }
  }
}
