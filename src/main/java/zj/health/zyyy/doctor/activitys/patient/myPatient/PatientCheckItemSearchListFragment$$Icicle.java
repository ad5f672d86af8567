/*
 * Saves the fragment's keyword as a string under a BASE_KEY-prefixed key of the instance-state
 * bundle and restores it.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

final class PatientCheckItemSearchListFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemSearchListFragment$$Icicle.";

  private PatientCheckItemSearchListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemSearchListFragment target, android.os.Bundle state) {
    state.putString(BASE_KEY + "search", target.keyword);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemSearchListFragment target, android.os.Bundle state) {
    // A null bundle leaves keyword as it is; an absent key reads back as null, and
    // createPagerListener would pass that null on as the search text.
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "search");
  }
}
