/*
 * Saves and restores the detail activity's patient_id, name, content and id in a Bundle under keys
 * prefixed with this class's full name. The shown text and the id to send therefore survive
 * recreation.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity$$Icicle.";

  private MyEducationDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "content", target.content);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity target, Bundle state) {
    // A null state, as on a first creation, changes nothing.
    if (state == null) {
      return;
    }
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
    // Absent string keys read back as null, and absent long keys as 0.
    target.name = state.getString(BASE_KEY + "name");
    target.content = state.getString(BASE_KEY + "content");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
