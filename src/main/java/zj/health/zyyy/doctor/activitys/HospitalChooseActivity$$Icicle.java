/*
 * Writes hospitalType into a Bundle under a class-qualified "type" key and reads it back. A null
 * Bundle leaves the field untouched, and a Bundle without the key yields 0.
 */
package zj.health.zyyy.doctor.activitys;

import android.os.Bundle;

final class HospitalChooseActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.HospitalChooseActivity$$Icicle.";

  public static void saveInstanceState(HospitalChooseActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.hospitalType);
  }

  public static void restoreInstanceState(HospitalChooseActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.hospitalType = state.getInt(BASE_KEY + "type");
  }

  private HospitalChooseActivity$$Icicle() {
  }
}
