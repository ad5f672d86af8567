/*
 * Saves selectFlag in a Bundle under a class-prefixed key and restores it. A null bundle returns
 * early, leaving the field's initial 0 on first creation.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.os.Bundle;

final class GroupListAddActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.group.GroupListAddActivity$$Icicle.";

  private GroupListAddActivity$$Icicle() {
  }

  public static void saveInstanceState(GroupListAddActivity target, Bundle state) {
    state.putInt(BASE_KEY + "select_flag", target.selectFlag);
  }

  public static void restoreInstanceState(GroupListAddActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.selectFlag = state.getInt(BASE_KEY + "select_flag");
  }
}
