/*
 * Keeps a NewsWapDetailActivity's url and title across recreation by writing them into a Bundle
 * under BASE_KEY-prefixed keys and reading them back; a null Bundle is ignored and a missing key
 * restores null.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

final class NewsWapDetailActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsWapDetailActivity$$Icicle.";

  private NewsWapDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsWapDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "url", target.url);
    state.putString(BASE_KEY + "title", target.title);
  }

  public static void restoreInstanceState(NewsWapDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.url = state.getString(BASE_KEY + "url");
    target.title = state.getString(BASE_KEY + "title");
  }
}
