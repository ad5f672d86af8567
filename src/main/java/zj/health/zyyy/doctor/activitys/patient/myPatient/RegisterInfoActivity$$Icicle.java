/*
 * Copies the registration screen's faculty id, registration type and schedule type into a Bundle
 * and back, so they survive the activity being recreated. Each key is BASE_KEY plus a suffix, and
 * save and restore must use the same suffixes.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class RegisterInfoActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity$$Icicle.";

  private RegisterInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity target, Bundle state) {
    state.putLong(BASE_KEY + "faculty_id", target.facultyId);
    state.putString(BASE_KEY + "gh_type", target.ghType);
    state.putString(BASE_KEY + "schedul_type", target.scheduleType);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity target, Bundle state) {
    // With no saved bundle the fields keep their current values, such as the "1" defaults.
    if (state == null) {
      return;
    }
    target.facultyId = state.getLong(BASE_KEY + "faculty_id");
    target.ghType = state.getString(BASE_KEY + "gh_type");
    target.scheduleType = state.getString(BASE_KEY + "schedul_type");
  }
}
