package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

// Generated code from Icepick. Do not modify!
final class MyPatient1AndroidChartsMainFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatient1AndroidChartsMainFragment$$Icicle.";

  private MyPatient1AndroidChartsMainFragment$$Icicle() {
  }

  /**
   * Only the two screen sizes are saved; the chart lists and the adapter are not.
   */
  public static void saveInstanceState(MyPatient1AndroidChartsMainFragment target, Bundle state) {
    // Copy value from target to state
    state.putInt(BASE_KEY + "height", target.screenHeight);
    // Copy value from target to state
    state.putInt(BASE_KEY + "width", target.screenWidth);
  }

  public static void restoreInstanceState(MyPatient1AndroidChartsMainFragment target, Bundle state) {
    // A null state keeps the current sizes; missing keys read back as 0.
    if (state != null) {
      // Copy value from state to target
      target.screenHeight = state.getInt(BASE_KEY + "height");
      // Copy value from state to target
      target.screenWidth = state.getInt(BASE_KEY + "width");
    }
  }
}
