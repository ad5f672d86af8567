/*
 * Saves and restores a NewsSystemDetailActivity's target id and content text in a Bundle,
 * prefixing each key with BASE_KEY so they cannot clash with other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

final class NewsSystemDetailActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsSystemDetailActivity$$Icicle.";

  private NewsSystemDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsSystemDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "target", target.target);
    state.putString(BASE_KEY + "content_st", target.content);
  }

  public static void restoreInstanceState(NewsSystemDetailActivity target, Bundle state) {
    // A null Bundle leaves both fields as they were.
    if (state == null) {
      return;
    }
    // A missing key gives 0 for target and null for content.
    target.target = state.getLong(BASE_KEY + "target");
    target.content = state.getString(BASE_KEY + "content_st");
  }
}
