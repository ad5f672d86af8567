/*
 * Saves and restores NewsMessagesDetailActivity's message id, target id and recipient name in a
 * Bundle, under keys prefixed with BASE_KEY, so they survive recreation.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

@SuppressWarnings({"ResourceType", "unchecked"})
final class NewsMessagesDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsMessagesDetailActivity$$Icicle.";

  private NewsMessagesDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.news.NewsMessagesDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.messageId);
    outState.putLong(BASE_KEY + "target", target.targetId);
    outState.putString(BASE_KEY + "accect_name", target.acceptName);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.news.NewsMessagesDetailActivity target, Bundle state) {
    // A null state, as on first launch, leaves the fields as they are; a missing long key reads
    // back as 0 and a missing string as null.
    if (state == null) {
      return;
    }
    target.messageId = state.getLong(BASE_KEY + "id");
    target.targetId = state.getLong(BASE_KEY + "target");
    target.acceptName = state.getString(BASE_KEY + "accect_name");
  }
}
