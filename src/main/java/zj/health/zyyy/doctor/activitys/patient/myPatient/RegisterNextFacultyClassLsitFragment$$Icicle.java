/*
 * Keeps the fragment's classId across recreation by writing it to a Bundle and reading it back
 * under a key prefixed by BASE_KEY.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class RegisterNextFacultyClassLsitFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterNextFacultyClassLsitFragment$$Icicle.";

  private RegisterNextFacultyClassLsitFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterNextFacultyClassLsitFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterNextFacultyClassLsitFragment target, Bundle state) {
    // With no bundle classId keeps its current value, and a missing key gives 0.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
  }
}
