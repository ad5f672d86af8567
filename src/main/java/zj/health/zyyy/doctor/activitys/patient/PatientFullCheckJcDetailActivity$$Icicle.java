/*
 * Writes the six String fields of PatientFullCheckJcDetailActivity into a Bundle and reads them
 * back, each stored under BASE_KEY followed by the field name. The prefix keeps these entries
 * apart from any other keys the same Bundle holds.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class PatientFullCheckJcDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcDetailActivity$$Icicle.";

  private PatientFullCheckJcDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientFullCheckJcDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "result", target.result);
    state.putString(BASE_KEY + "desc", target.desc);
    state.putString(BASE_KEY + "date", target.date);
    state.putString(BASE_KEY + "hospital_id", target.hospital_id);
    state.putString(BASE_KEY + "no", target.no);
  }

  /**
   * A null Bundle means nothing was saved, so the fields keep what they already hold; with a
   * non-null Bundle an absent key makes getString return null and that field is overwritten with
   * null.
   */
  public static void restoreInstanceState(PatientFullCheckJcDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    target.result = state.getString(BASE_KEY + "result");
    target.desc = state.getString(BASE_KEY + "desc");
    target.date = state.getString(BASE_KEY + "date");
    target.hospital_id = state.getString(BASE_KEY + "hospital_id");
    target.no = state.getString(BASE_KEY + "no");
  }
}
