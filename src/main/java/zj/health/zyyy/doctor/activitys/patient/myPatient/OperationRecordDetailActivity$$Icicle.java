/*
 * Saves contentId, type and checkName of OperationRecordDetailActivity into a Bundle under
 * BASE_KEY-prefixed keys and reads them back; checkName uses the check_name_s key in both methods,
 * so the save and restore sides stay matched.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationRecordDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity$$Icicle.";

  private OperationRecordDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "content_id", target.contentId);
    state.putString(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "check_name_s", target.checkName);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity target, Bundle state) {
    // With no saved Bundle the fields are left as they are; otherwise a missing key gives 0 for
    // contentId and null for the strings.
    if (state == null) {
      return;
    }
    target.contentId = state.getLong(BASE_KEY + "content_id");
    target.type = state.getString(BASE_KEY + "type");
    target.checkName = state.getString(BASE_KEY + "check_name_s");
  }
}
