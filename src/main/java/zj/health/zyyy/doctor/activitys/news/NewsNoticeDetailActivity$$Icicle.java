/*
 * Saves NewsNoticeDetailActivity.noticeId into a Bundle under a BASE_KEY-prefixed key and reads it
 * back after recreation.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

@SuppressWarnings({"ResourceType", "unchecked"})
final class NewsNoticeDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsNoticeDetailActivity$$Icicle.";

  private NewsNoticeDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.news.NewsNoticeDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.noticeId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.news.NewsNoticeDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A missing key reads back as 0; a null state returns earlier and leaves noticeId unchanged.
    target.noticeId = state.getLong(BASE_KEY + "id");
  }
}
