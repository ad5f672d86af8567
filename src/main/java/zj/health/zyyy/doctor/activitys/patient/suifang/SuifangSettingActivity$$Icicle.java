package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

/**
 * Every key carries the BASE_KEY prefix so it cannot collide with other entries in the same
 * Bundle. Save and restore must use the same suffixes.
 */
final class SuifangSettingActivity$$Icicle {
  private static final String BASE_KEY
      = "zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity$$Icicle.";

  private SuifangSettingActivity$$Icicle() {
  }

  /**
   * Save the state of our annotated fields in an outgoing {@link Bundle}.
   *
   * @param state The {@link Bundle} in which to save field values.
   */
  public static void saveInstanceState(SuifangSettingActivity object, Bundle state) {
    // Match the logic in restoreInstanceState()
    state.putInt(BASE_KEY + "day", object.day);
    state.putString(BASE_KEY + "phone", object.phone);
    state.putString(BASE_KEY + "bah", object.caseNumber);
    state.putString(BASE_KEY + "leave_time", object.leaveTime);
  }

  /**
   * Restore the state of our annotated fields from a {@link Bundle}.
   *
   * @param state The {@link Bundle} from which to restore the state.
   */
  public static void restoreInstanceState(SuifangSettingActivity object, Bundle state) {
    // On first launch there is no Bundle, so day keeps its default of 7 and the extras stay as
    // injected.
    if (state == null) {
      return;
    }
    // getInt gives 0 when the key is absent.
    object.day = state.getInt(BASE_KEY + "day");
    object.phone = state.getString(BASE_KEY + "phone");
    object.caseNumber = state.getString(BASE_KEY + "bah");
    object.leaveTime = state.getString(BASE_KEY + "leave_time");
  }
}
