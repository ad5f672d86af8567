/*
 * Saves DrugNextClassListFragment's flag, classId and relationId into a Bundle and reads them back
 * under the BASE_KEY-prefixed suffixes "flag", "class_id" and "relation_id". A null bundle leaves
 * the fields as they were.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

final class DrugNextClassListFragment$$Icicle {

  private DrugNextClassListFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.drug.DrugNextClassListFragment$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.drug.DrugNextClassListFragment target,
      Bundle state) {
    state.putInt(BASE_KEY + "flag", target.flag);
    state.putLong(BASE_KEY + "class_id", target.classId);
    state.putLong(BASE_KEY + "relation_id", target.relationId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.drug.DrugNextClassListFragment target,
      Bundle state) {
    if (state == null) {
      return;
    }
    // A key missing from a non-null bundle reads as 0. For flag, 0 means a tap takes the branch
    // that opens DrugDetailActivity.
    target.flag = state.getInt(BASE_KEY + "flag");
    target.classId = state.getLong(BASE_KEY + "class_id");
    target.relationId = state.getLong(BASE_KEY + "relation_id");
  }
}
