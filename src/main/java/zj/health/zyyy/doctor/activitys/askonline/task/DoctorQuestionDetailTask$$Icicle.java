/*
 * Saves and restores a DoctorQuestionDetailTask's questionId in a Bundle, under the key BASE_KEY
 * plus "id".
 */
package zj.health.zyyy.doctor.activitys.askonline.task;

import android.os.Bundle;

final class DoctorQuestionDetailTask$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.askonline.task.DoctorQuestionDetailTask$$Icicle.";

  private DoctorQuestionDetailTask$$Icicle() {
  }

  public static void saveInstanceState(DoctorQuestionDetailTask target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.questionId);
  }

  public static void restoreInstanceState(DoctorQuestionDetailTask target, Bundle savedInstanceState) {
    // A null bundle leaves questionId unchanged; a bundle without the key makes getLong return 0.
    if (savedInstanceState == null) {
      return;
    }
    target.questionId = savedInstanceState.getLong(BASE_KEY + "id");
  }
}
