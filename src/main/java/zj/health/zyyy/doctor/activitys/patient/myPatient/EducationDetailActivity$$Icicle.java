/*
 * Saves and restores the five state fields of EducationDetailActivity in a Bundle. Each key is
 * prefixed with BASE_KEY, which keeps these entries apart from others in the same Bundle. Both
 * methods must use the same keys. content is saved here even though the extras injector never sets
 * it.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class EducationDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity$$Icicle.";

  private EducationDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(final
      zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity object, final
      android.os.Bundle outState) {
    outState.putLong(BASE_KEY + "patient_id", object.patientId);
    outState.putString(BASE_KEY + "is_next", object.isNext);
    outState.putString(BASE_KEY + "name", object.title);
    outState.putString(BASE_KEY + "content", object.content);
    outState.putLong(BASE_KEY + "id", object.educationId);
  }

  public static void restoreInstanceState(final
      zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity object, final
      android.os.Bundle savedInstanceState) {
    // A null Bundle returns at once, leaving every field as it was.
    if (savedInstanceState == null) {
      return;
    }
    // getLong returns 0 for an absent key, so a Bundle saved without these entries yields zero
    // ids.
    object.patientId = savedInstanceState.getLong(BASE_KEY + "patient_id");
    object.isNext = savedInstanceState.getString(BASE_KEY + "is_next");
    object.title = savedInstanceState.getString(BASE_KEY + "name");
    object.content = savedInstanceState.getString(BASE_KEY + "content");
    object.educationId = savedInstanceState.getLong(BASE_KEY + "id");
  }
}
