/*
 * Saves a SendMessageTask's targetId and msgType into a Bundle and restores them later, using keys
 * prefixed with this helper's class name.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.os.Bundle;

final class SendMessageTask$$Icicle {
  private SendMessageTask$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.task.SendMessageTask$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.news.task.SendMessageTask target,
      Bundle state) {
    state.putLong(BASE_KEY + "id", target.targetId);
    state.putString(BASE_KEY + "msg_type", target.msgType);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.news.task.SendMessageTask target,
      Bundle state) {
    // A null state, such as on a first launch, leaves the target's fields unchanged.
    if (state == null) {
      return;
    }
    target.targetId = state.getLong(BASE_KEY + "id");
    target.msgType = state.getString(BASE_KEY + "msg_type");
  }
}
