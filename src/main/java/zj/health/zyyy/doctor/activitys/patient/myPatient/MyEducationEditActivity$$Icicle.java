package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

// Generated code from Icepick. Do not modify!
final class MyEducationEditActivity$$Icicle {
  /**
   * Every key starts with this prefix, so the entries can't clash with other keys in the same
   * Bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.";

  private MyEducationEditActivity$$Icicle() {
  }

  /**
   * Saves all four fields, so id keeps its sentinel value of -1 or -2 across recreation.
   */
  public static void saveInstanceState(MyEducationEditActivity target, Bundle state) {
    // Copy value from target to state
    state.putString(BASE_KEY + "content", target.content);
    // Copy value from target to state
    state.putString(BASE_KEY + "title", target.title);
    // Copy value from target to state
    state.putLong(BASE_KEY + "patient_id", target.patientId);
    // Copy value from target to state
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(MyEducationEditActivity target, Bundle state) {
    // A null state means a fresh start, and the fields are left alone; missing string keys come
    // back as null and missing longs as 0.
    if (state != null) {
      // Copy value from state to target
      target.content = state.getString(BASE_KEY + "content");
      // Copy value from state to target
      target.title = state.getString(BASE_KEY + "title");
      // Copy value from state to target
      target.patientId = state.getLong(BASE_KEY + "patient_id");
      // Copy value from state to target
      target.id = state.getLong(BASE_KEY + "id");
    }
  }
}
