/*
 * Keeps the activity's patientId across recreation by writing it to a Bundle under a
 * BASE_KEY-prefixed key and reading it back. A null bundle is ignored.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

final class LeftWordsActivity$$Icicle {
  private LeftWordsActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.LeftWordsActivity$$Icicle.";

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.LeftWordsActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.LeftWordsActivity target, android.os.Bundle state) {
    if (state == null) {
      return;
    }
    // Bundle.getLong gives 0 if the key was never written.
    target.patientId = state.getLong(BASE_KEY + "patient_id");
  }
}
