/*
 * Saves a SendSingleInstantMessageTask's msgType into a Bundle and restores it later, under a key
 * prefixed with this helper's class name.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.os.Bundle;

final class SendSingleInstantMessageTask$$Icicle {
  private SendSingleInstantMessageTask$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.task.SendSingleInstantMessageTask$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.news.task.SendSingleInstantMessageTask target,
      Bundle state) {
    state.putString(BASE_KEY + "msg_type", target.msgType);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.news.task.SendSingleInstantMessageTask target,
      Bundle state) {
    // When state is null, restoring does nothing and msgType stays as it was.
    if (state == null) {
      return;
    }
    target.msgType = state.getString(BASE_KEY + "msg_type");
  }
}
