/*
 * Writes the list activity's className, classId and flag into a Bundle and reads them back, so
 * those three values outlive a recreation of the activity. Restoring from a null Bundle leaves the
 * target untouched.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;

/**
 * Class files to support {@link RegisterFacultyClassListActivity}.
 */
final class RegisterFacultyClassListActivity$$Icicle {
  /**
   * Every key starts with this class name, which keeps these entries apart from other keys in the
   * same Bundle.
   */
  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.register.RegisterFacultyClassListActivity$$Icicle.";

  private RegisterFacultyClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterFacultyClassListActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.className);
    state.putLong(BASE_KEY + "id", target.classId);
    state.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(RegisterFacultyClassListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.className = state.getString(BASE_KEY + "name");
    target.classId = state.getLong(BASE_KEY + "id");
    target.flag = state.getInt(BASE_KEY + "flag");
  }
}
