/*
 * Saves DrugDetailActivity's drugId and drugName into a Bundle and reads them back under keys
 * prefixed by BASE_KEY. Restoring a null bundle changes nothing; keys missing from a non-null
 * bundle read as 0 and null.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

final class DrugDetailActivity$$Icicle {

  private DrugDetailActivity$$Icicle() {
  }

  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.drug.DrugDetailActivity$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.drug.DrugDetailActivity target,
      Bundle state) {
    state.putLong(BASE_KEY + "id", target.drugId);
    state.putString(BASE_KEY + "name", target.drugName);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.drug.DrugDetailActivity target,
      Bundle state) {
    if (state == null) {
      return;
    }
    target.drugId = state.getLong(BASE_KEY + "id");
    target.drugName = state.getString(BASE_KEY + "name");
  }
}
