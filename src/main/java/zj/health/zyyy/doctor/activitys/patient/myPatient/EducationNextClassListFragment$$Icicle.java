/*
 * Saves and restores the fragment's three fields in a Bundle under BASE_KEY-prefixed keys. These
 * keys are kept apart from the unprefixed argument keys that newInstance writes.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationNextClassListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListFragment$$Icicle.";

  private EducationNextClassListFragment$$Icicle() {
  }

  public static void saveInstanceState(final
      zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListFragment object, final
      android.os.Bundle outState) {
    outState.putString(BASE_KEY + "is_next", object.isNext);
    outState.putLong(BASE_KEY + "patient_id", object.patientId);
    outState.putLong(BASE_KEY + "id", object.classId);
  }

  public static void restoreInstanceState(final
      zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListFragment object, final
      android.os.Bundle savedInstanceState) {
    // A null Bundle returns early, so the fields keep the values they already hold.
    if (savedInstanceState == null) {
      return;
    }
    object.isNext = savedInstanceState.getString(BASE_KEY + "is_next");
    object.patientId = savedInstanceState.getLong(BASE_KEY + "patient_id");
    object.classId = savedInstanceState.getLong(BASE_KEY + "id");
  }
}
