/*
 * Saves and restores the registration form's submitAllowed, facultyId and facultyName in a Bundle,
 * under keys prefixed with this class name. A recreated form therefore keeps its faculty and its
 * submit lock. A null Bundle leaves the fields unchanged.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;

/**
 * Class files to support {@link RegisterFacultyMainActivity}.
 */
final class RegisterFacultyMainActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.register.RegisterFacultyMainActivity$$Icicle.";

  private RegisterFacultyMainActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterFacultyMainActivity target, Bundle state) {
    state.putBoolean(BASE_KEY + "submit_flag", target.submitAllowed);
    state.putLong(BASE_KEY + "id", target.facultyId);
    state.putString(BASE_KEY + "name", target.facultyName);
  }

  public static void restoreInstanceState(RegisterFacultyMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // getBoolean returns false for a missing key, unlike the field's starting value of true.
    target.submitAllowed = state.getBoolean(BASE_KEY + "submit_flag");
    target.facultyId = state.getLong(BASE_KEY + "id");
    target.facultyName = state.getString(BASE_KEY + "name");
  }
}
