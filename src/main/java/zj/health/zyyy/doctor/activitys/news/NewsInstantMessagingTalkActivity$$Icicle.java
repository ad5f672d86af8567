/*
 * Writes the talk screen's conversation id, name and voice counters into the saved-state Bundle
 * and reads them back, so the screen keeps its partner after recreation.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

/**
 * Saves and restores the conversation and the recording counters under keys prefixed with this
 * class name.
 */
final class NewsInstantMessagingTalkActivity$$Icicle {
  /**
   * The class-name prefix keeps these keys from clashing with other entries in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity$$Icicle.";

  private NewsInstantMessagingTalkActivity$$Icicle() {
  }

  public static void saveInstanceState(NewsInstantMessagingTalkActivity target, Bundle state) {
    state.putLong(BASE_KEY + "target", target.targetId);
    state.putString(BASE_KEY + "name", target.name);
    state.putInt(BASE_KEY + "voiceTime", target.voiceTime);
    state.putInt(BASE_KEY + "mediaTime", target.mediaTime);
  }

  public static void restoreInstanceState(NewsInstantMessagingTalkActivity target, Bundle state) {
    // A null state, as on a first launch, changes nothing.
    if (state == null) {
      return;
    }
    // Absent keys read back as 0 or null.
    target.targetId = state.getLong(BASE_KEY + "target");
    target.name = state.getString(BASE_KEY + "name");
    target.voiceTime = state.getInt(BASE_KEY + "voiceTime");
    target.mediaTime = state.getInt(BASE_KEY + "mediaTime");
  }
}
