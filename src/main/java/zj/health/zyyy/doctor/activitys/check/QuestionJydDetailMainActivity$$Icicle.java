/*
 * Saves and restores the activity's id in a Bundle under a key prefixed with this class's full
 * name, so a recreated activity keeps the same report id.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;

final class QuestionJydDetailMainActivity$$Icicle {
  private QuestionJydDetailMainActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity$$Icicle.";

  public static void saveInstanceState(QuestionJydDetailMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(QuestionJydDetailMainActivity target, Bundle state) {
    // With a null bundle, target.id is left as it was.
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
  }
}
