/*
 * Saves and restores the list activity's patient_id in a Bundle under a key prefixed with this
 * class's full name, so the id survives the activity being recreated.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationClassListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListActivity$$Icicle.";

  private MyEducationClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListActivity target, Bundle state) {
    // A null state, as on a first creation, leaves patient_id unchanged.
    if (state == null) {
      return;
    }
    // getLong gives 0 if the key is absent.
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
  }
}
