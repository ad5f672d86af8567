/*
 * Saves the activity's patientId and keyword into a Bundle and reads them back, under keys built
 * from BASE_KEY. restoreInstanceState returns without touching the fields when the bundle is null,
 * as on a first launch.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

final class EducationSearchListActivity$$Icicle {
  private EducationSearchListActivity$$Icicle() {
  }

  /**
   * The class-specific prefix keeps these entries apart from other keys in the same Bundle, e.g.
   * the patientId entry is stored under BASE_KEY + "patient_id".
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListActivity$$Icicle.";

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListActivity target, android.os.Bundle state) {
    if (state == null) {
      return;
    }
    // Bundle.getLong gives 0 when the key is missing.
    target.patientId = state.getLong(BASE_KEY + "patient_id");
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
