/*
 * Writes selectFlag, noticeId and selectedPosition into a Bundle and reads them back, so the
 * select-all toggle and the two extras outlive the activity being recreated. Every key starts with
 * the same class-qualified prefix, which keeps these entries apart from other keys in the bundle.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.os.Bundle;

final class NoticeListDeleteUserActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity$$Icicle.";

  private NoticeListDeleteUserActivity$$Icicle() { }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "select_flag", target.selectFlag);
    outState.putLong(BASE_KEY + "id", target.noticeId);
    outState.putInt(BASE_KEY + "position", target.selectedPosition);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity target, Bundle savedInstanceState) {
    // A null bundle returns at once and leaves all three fields as they are.
    if (savedInstanceState == null) {
      return;
    }
    // getInt and getLong give 0 for a missing key, and 0 in selectFlag is the state where the next
    // click checks all rows.
    target.selectFlag = savedInstanceState.getInt(BASE_KEY + "select_flag");
    target.noticeId = savedInstanceState.getLong(BASE_KEY + "id");
    target.selectedPosition = savedInstanceState.getInt(BASE_KEY + "position");
  }
}
