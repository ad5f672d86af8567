/*
 * Saves and restores the isCounting flag of UserRegisterActivity in a Bundle under BASE_KEY plus
 * "isRun"; saveInstanceState writes it and restoreInstanceState reads it back.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;

final class UserRegisterActivity$$Icicle {

  private UserRegisterActivity$$Icicle() {}

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.user.UserRegisterActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.user.UserRegisterActivity target, Bundle outState) {
    outState.putBoolean(BASE_KEY + "isRun", target.isCounting);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.user.UserRegisterActivity target, Bundle savedState) {
    // A null bundle means there is no saved state, so isCounting keeps its current value.
    if (savedState == null) {
      return;
    }
    target.isCounting = savedState.getBoolean(BASE_KEY + "isRun");
  }
}
