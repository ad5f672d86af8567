/*
 * Saves and restores the fragment's patient_id, delete_id and poistion in a Bundle under keys
 * prefixed with this class's full name. A pending delete or edit therefore still refers to the
 * same id and row after the fragment is recreated.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationClassListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListFragment$$Icicle.";

  private MyEducationClassListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putLong(BASE_KEY + "delete_id", target.delete_id);
    state.putInt(BASE_KEY + "poistion", target.poistion);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListFragment target, Bundle state) {
    // A null state leaves all three fields unchanged.
    if (state == null) {
      return;
    }
    // Absent keys read back as 0.
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
    target.delete_id = state.getLong(BASE_KEY + "delete_id");
    target.poistion = state.getInt(BASE_KEY + "poistion");
  }
}
