/*
 * Keeps NewsMessagesListActivity.type across recreation by writing it to and reading it from a
 * Bundle under a BASE_KEY-prefixed key.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

@SuppressWarnings({"ResourceType", "unchecked"})
final class NewsMessagesListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity$$Icicle.";

  private NewsMessagesListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity target, Bundle state) {
    // With no saved state, the field keeps whatever value it already had.
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
  }
}
