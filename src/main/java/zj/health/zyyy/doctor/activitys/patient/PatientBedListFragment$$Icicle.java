/*
 * Saves the fragment's listType and wardId into a Bundle and reads them back, keying both under a
 * class-qualified prefix so they stay apart from other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class PatientBedListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientBedListFragment$$Icicle.";

  private PatientBedListFragment$$Icicle() {
  }

  public static void saveInstanceState(PatientBedListFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.listType);
    // wardId is a Long, so a null value throws NullPointerException when it is unboxed here.
    state.putLong(BASE_KEY + "ward", target.wardId);
  }

  public static void restoreInstanceState(PatientBedListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.listType = state.getInt(BASE_KEY + "type");
    target.wardId = state.getLong(BASE_KEY + "ward");
  }
}
