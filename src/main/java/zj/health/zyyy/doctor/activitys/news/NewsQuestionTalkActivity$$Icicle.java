/*
 * Saves and restores the activity's recording counters, targetId and flag under prefixed Bundle
 * keys. Restoring is skipped for a null Bundle, so the fields keep their initial values.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

final class NewsQuestionTalkActivity$$Icicle {
  private NewsQuestionTalkActivity$$Icicle() {
  }

  /**
   * Each key carries this class-name prefix so these entries cannot collide with other keys in the
   * same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity$$Icicle.";

  public static void saveInstanceState(NewsQuestionTalkActivity target, Bundle state) {
    state.putInt(BASE_KEY + "mediatime", target.mediaTime);
    state.putLong(BASE_KEY + "target", target.targetId);
    state.putInt(BASE_KEY + "voicetime", target.voiceTime);
    state.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(NewsQuestionTalkActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // Bundle.getInt and getLong return 0 for an absent key, so a Bundle saved without these
    // entries resets each field to 0.
    target.mediaTime = (int) state.getInt(BASE_KEY + "mediatime");
    target.targetId = (long) state.getLong(BASE_KEY + "target");
    target.voiceTime = (int) state.getInt(BASE_KEY + "voicetime");
    target.flag = (int) state.getInt(BASE_KEY + "flag");
  }
}
