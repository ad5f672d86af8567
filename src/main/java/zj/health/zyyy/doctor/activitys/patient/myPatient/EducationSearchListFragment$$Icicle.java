/*
 * Saves the fragment's patientId and keyword into a Bundle and restores them under
 * BASE_KEY-prefixed keys. A null bundle leaves both fields untouched.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

final class EducationSearchListFragment$$Icicle {
  private EducationSearchListFragment$$Icicle() {
  }

  /**
   * The prefix keeps these keys separate from the activity's own entries, which use a different
   * prefix.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListFragment$$Icicle.";

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListFragment target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  @SuppressWarnings("UnnecessaryLocalVariable")
  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListFragment target, android.os.Bundle state) {
    if (state == null) {
      return;
    }
    target.patientId = state.getLong(BASE_KEY + "patient_id");
    // getString gives null when the key is absent, and getLong on the line above gives 0.
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
