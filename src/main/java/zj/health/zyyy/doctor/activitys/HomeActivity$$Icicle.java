/*
 * Writes HomeActivity.selectedTab into a Bundle under a class-qualified "position" key and reads
 * it back. A null Bundle leaves the field unchanged, and a Bundle without the key yields 0.
 */
package zj.health.zyyy.doctor.activitys;

import android.os.Bundle;

final class HomeActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.HomeActivity$$Icicle.";

  public static void saveInstanceState(HomeActivity target, Bundle state) {
    state.putInt(BASE_KEY + "position", target.selectedTab);
  }

  public static void restoreInstanceState(HomeActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.selectedTab = state.getInt(BASE_KEY + "position");
  }

  private HomeActivity$$Icicle() {
  }
}
