/*
 * Saves and restores the four state fields of EducationNextClassListActivity in a Bundle, under
 * keys prefixed with BASE_KEY. The same four keys are used in both directions.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationNextClassListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListActivity$$Icicle.";

  private EducationNextClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(final
      zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListActivity object,
      final android.os.Bundle outState) {
    outState.putString(BASE_KEY + "is_next", object.isNext);
    outState.putString(BASE_KEY + "name", object.className);
    outState.putLong(BASE_KEY + "id", object.classId);
    outState.putLong(BASE_KEY + "patient_id", object.patientId);
  }

  public static void restoreInstanceState(final
      zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListActivity object,
      final android.os.Bundle savedInstanceState) {
    // A null Bundle returns at once and leaves the fields unchanged.
    if (savedInstanceState == null) {
      return;
    }
    object.isNext = savedInstanceState.getString(BASE_KEY + "is_next");
    object.className = savedInstanceState.getString(BASE_KEY + "name");
    // getLong gives 0 for a missing key, so a Bundle lacking these entries sets classId and
    // patientId to 0.
    object.classId = savedInstanceState.getLong(BASE_KEY + "id");
    object.patientId = savedInstanceState.getLong(BASE_KEY + "patient_id");
  }
}
