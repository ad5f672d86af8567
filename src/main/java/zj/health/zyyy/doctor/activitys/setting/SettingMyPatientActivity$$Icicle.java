/*
 * Saves SettingMyPatientActivity's chosen name and id in a Bundle and restores them, using keys
 * that start with this class's full name.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.os.Bundle;

final class SettingMyPatientActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity$$Icicle.";

  private SettingMyPatientActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.patientName);
    state.putLong(BASE_KEY + "id", target.patientId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity target, Bundle state) {
    // A null Bundle leaves both fields as they are. A Bundle without the id key restores it as 0.
    if (state == null) {
      return;
    }
    target.patientName = state.getString(BASE_KEY + "name");
    target.patientId = state.getLong(BASE_KEY + "id");
  }
}
