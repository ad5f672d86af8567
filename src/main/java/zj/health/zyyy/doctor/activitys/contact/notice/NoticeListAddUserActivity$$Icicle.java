/*
 * Saves and restores the add-user activity's position, selectFlag and userId in a Bundle, each
 * under BASE_KEY plus a short suffix so the keys stay apart from other entries.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.os.Bundle;

final class NoticeListAddUserActivity$$Icicle {
  private NoticeListAddUserActivity$$Icicle() {
  }

  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity target, android.os.Bundle state) {
    state.putInt(BASE_KEY + "position", target.position);
    state.putInt(BASE_KEY + "select_flag", target.selectFlag);
    state.putLong(BASE_KEY + "id", target.userId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity target, android.os.Bundle state) {
    // A null state leaves all three fields unchanged, and a bundle that lacks a key yields 0 for
    // that field.
    if (state == null) {
      return;
    }
    target.position = state.getInt(BASE_KEY + "position");
    target.selectFlag = state.getInt(BASE_KEY + "select_flag");
    target.userId = state.getLong(BASE_KEY + "id");
  }
}
