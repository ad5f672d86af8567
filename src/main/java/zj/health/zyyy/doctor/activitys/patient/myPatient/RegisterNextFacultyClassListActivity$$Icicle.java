/*
 * Saves and restores the faculty class list screen's id, flag and title in a Bundle under keys
 * prefixed by BASE_KEY, so the screen can be rebuilt after recreation.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class RegisterNextFacultyClassListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterNextFacultyClassListActivity$$Icicle.";

  private RegisterNextFacultyClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterNextFacultyClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.facultyId);
    state.putInt(BASE_KEY + "flag", target.flag);
    state.putString(BASE_KEY + "name", target.title);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterNextFacultyClassListActivity target, Bundle state) {
    // A null bundle leaves all three fields untouched, and a missing key reads back as 0 or null.
    if (state == null) {
      return;
    }
    target.facultyId = state.getLong(BASE_KEY + "id");
    target.flag = state.getInt(BASE_KEY + "flag");
    target.title = state.getString(BASE_KEY + "name");
  }
}
