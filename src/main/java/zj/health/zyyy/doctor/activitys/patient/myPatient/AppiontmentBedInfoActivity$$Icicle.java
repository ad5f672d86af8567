/*
 * Writes ten activity fields into a Bundle and reads them back. Each field is stored under
 * BASE_KEY plus a short name, so these keys stay apart from other entries in the same Bundle. Both
 * methods must use the same key for each field; a field written under one key and read under
 * another comes back as the Bundle default.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class AppiontmentBedInfoActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.patient.myPatient.AppiontmentBedInfoActivity$$Icicle.";

  private AppiontmentBedInfoActivity$$Icicle() {
  }

  public static void saveInstanceState(AppiontmentBedInfoActivity target, Bundle state) {
    state.putLong(BASE_KEY + "mark_faculty_id", target.bxFacultyId);
    state.putString(BASE_KEY + "treate_card", target.treateCard);
    state.putString(BASE_KEY + "degree", target.degree);
    state.putLong(BASE_KEY + "age", target.age);
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "id_card", target.idCard);
    state.putLong(BASE_KEY + "medical_group_id", target.medicalGroupId);
    state.putString(BASE_KEY + "bed_type", target.bedType);
    state.putString(BASE_KEY + "sex", target.sex);
    state.putLong(BASE_KEY + "faculty_id", target.facultyId);
  }

  public static void restoreInstanceState(AppiontmentBedInfoActivity target, Bundle state) {
    // A null Bundle, as on a first start, leaves every field as it was.
    if (state == null) {
      return;
    }
    // Bundle.getLong returns 0 and getString returns null for a key that is not present.
    target.bxFacultyId = state.getLong(BASE_KEY + "mark_faculty_id");
    target.treateCard = state.getString(BASE_KEY + "treate_card");
    target.degree = state.getString(BASE_KEY + "degree");
    target.age = state.getLong(BASE_KEY + "age");
    target.name = state.getString(BASE_KEY + "name");
    target.idCard = state.getString(BASE_KEY + "id_card");
    target.medicalGroupId = state.getLong(BASE_KEY + "medical_group_id");
    target.bedType = state.getString(BASE_KEY + "bed_type");
    target.sex = state.getString(BASE_KEY + "sex");
    target.facultyId = state.getLong(BASE_KEY + "faculty_id");
  }
}
