/*
 * Saves the detail task's targetId into a Bundle and reads it back on restore. A null Bundle
 * leaves the field as it was.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.os.Bundle;

final class GroupMessageDetailTask$$Icicle {
  private GroupMessageDetailTask$$Icicle() { }

  /**
   * The class-name prefix keeps these keys apart from other entries stored in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.group.task.GroupMessageDetailTask$$Icicle.";

  public static void saveInstanceState(GroupMessageDetailTask target, Bundle state) {
    state.putLong(BASE_KEY + "target_id", target.targetId);
  }

  public static void restoreInstanceState(GroupMessageDetailTask target, Bundle state) {
    if (state == null) {
      return;
    }
    target.targetId = state.getLong(BASE_KEY + "target_id");
  }
}
