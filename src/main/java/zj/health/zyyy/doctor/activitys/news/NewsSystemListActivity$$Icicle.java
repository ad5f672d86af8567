/*
 * Saves the list screen's type string in a Bundle under a BASE_KEY-prefixed key and reads it back;
 * a null Bundle leaves type untouched, and a missing key restores null.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

final class NewsSystemListActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsSystemListActivity$$Icicle.";

  private NewsSystemListActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsSystemListActivity target, Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(NewsSystemListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
  }
}
