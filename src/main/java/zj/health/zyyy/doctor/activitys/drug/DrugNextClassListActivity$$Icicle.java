/*
 * Saves DrugNextClassListActivity's relationId, className and classId into a Bundle and reads them
 * back under BASE_KEY-prefixed keys. className is stored under "name", so that key does not match
 * the field name.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

final class DrugNextClassListActivity$$Icicle {

  private DrugNextClassListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.drug.DrugNextClassListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.drug.DrugNextClassListActivity target,
      Bundle state) {
    state.putLong(BASE_KEY + "relationId", target.relationId);
    state.putString(BASE_KEY + "name", target.className);
    state.putLong(BASE_KEY + "id", target.classId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.drug.DrugNextClassListActivity target,
      Bundle state) {
    // A null bundle leaves all three fields unchanged. Keys missing from a non-null bundle read as
    // 0 for the ids and null for the name.
    if (state == null) {
      return;
    }
    target.relationId = state.getLong(BASE_KEY + "relationId");
    target.className = state.getString(BASE_KEY + "name");
    target.classId = state.getLong(BASE_KEY + "id");
  }
}
