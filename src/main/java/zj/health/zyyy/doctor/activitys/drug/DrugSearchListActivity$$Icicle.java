/*
 * Keys are BASE_KEY plus a field name, which keeps them apart from other entries in the same
 * Bundle; restoring from a null Bundle leaves both fields unchanged.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

// Saves and restores the keyword and hospital id of DrugSearchListActivity
final class DrugSearchListActivity$$Icicle {
  private DrugSearchListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.drug.DrugSearchListActivity$$Icicle.";

  public static void saveInstanceState(DrugSearchListActivity target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
    state.putLong(BASE_KEY + "hospital_id", target.hospitalId);
  }

  public static void restoreInstanceState(DrugSearchListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
    // A missing hospital_id entry reads back as 0.
    target.hospitalId = state.getLong(BASE_KEY + "hospital_id");
  }
}
