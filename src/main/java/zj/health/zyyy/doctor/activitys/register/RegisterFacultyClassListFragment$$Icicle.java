/*
 * Saves the fragment's classId in a Bundle under a key prefixed with this class name, and reads it
 * back so it survives recreation. A null Bundle on restore leaves classId as it was.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;

/**
 * Class files to support {@link RegisterFacultyClassListFragment}.
 */
final class RegisterFacultyClassListFragment$$Icicle {
  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.register.RegisterFacultyClassListFragment$$Icicle.";

  private RegisterFacultyClassListFragment$$Icicle() {
  }

  public static void saveInstanceState(RegisterFacultyClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
  }

  public static void restoreInstanceState(RegisterFacultyClassListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // getLong returns 0 when the key is absent.
    target.classId = (long) state.getLong(BASE_KEY + "id");
  }
}
