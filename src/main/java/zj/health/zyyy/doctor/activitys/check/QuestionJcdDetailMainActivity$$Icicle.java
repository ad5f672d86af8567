/*
 * Saves and restores QuestionJcdDetailMainActivity.id in a Bundle under a key prefixed with this
 * class's full name, which keeps it apart from other keys. Restoring from a null bundle leaves id
 * unchanged.
 */
package zj.health.zyyy.doctor.activitys.check;

import android.os.Bundle;

final class QuestionJcdDetailMainActivity$$Icicle {
  private QuestionJcdDetailMainActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.check.QuestionJcdDetailMainActivity$$Icicle.";

  public static void saveInstanceState(QuestionJcdDetailMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(QuestionJcdDetailMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.id = state.getString(BASE_KEY + "id");
  }
}
