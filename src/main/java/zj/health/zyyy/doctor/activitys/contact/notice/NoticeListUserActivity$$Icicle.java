/*
 * Saves and restores userName, position and userId of a NoticeListUserActivity in a Bundle,
 * prefixing every key with BASE_KEY to keep them apart from other keys in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.os.Bundle;

final class NoticeListUserActivity$$Icicle {
  private NoticeListUserActivity$$Icicle() { }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.userName);
    state.putInt(BASE_KEY + "position", target.position);
    state.putLong(BASE_KEY + "id", target.userId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity target, Bundle state) {
    // A null Bundle leaves the fields untouched; a Bundle without these keys gives null, 0 and 0L.
    if (state == null) {
      return;
    }
    target.userName = state.getString(BASE_KEY + "name");
    target.position = state.getInt(BASE_KEY + "position");
    target.userId = state.getLong(BASE_KEY + "id");
  }
}
