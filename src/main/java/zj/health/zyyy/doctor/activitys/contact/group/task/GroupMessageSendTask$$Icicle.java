/*
 * Saves the send task's msgType string into a Bundle and restores it. A null Bundle leaves msgType
 * as it was.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.os.Bundle;

final class GroupMessageSendTask$$Icicle {
  private GroupMessageSendTask$$Icicle() { }

  /**
   * The fully qualified prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.group.task.GroupMessageSendTask$$Icicle.";

  public static void saveInstanceState(GroupMessageSendTask target, Bundle state) {
    state.putString(BASE_KEY + "msg_type", target.msgType);
  }

  public static void restoreInstanceState(GroupMessageSendTask target, Bundle state) {
    if (state == null) {
      return;
    }
    target.msgType = state.getString(BASE_KEY + "msg_type");
  }
}
