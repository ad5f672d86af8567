/*
 * Saves DetailFragment.drugId into a Bundle and reads it back under a key prefixed by BASE_KEY;
 * the private constructor keeps the class from being instantiated.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

final class DetailFragment$$Icicle {

  private DetailFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.drug.DetailFragment$$Icicle.";

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.drug.DetailFragment target,
      Bundle state) {
    state.putLong(BASE_KEY + "id", target.drugId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.drug.DetailFragment target,
      Bundle state) {
    // A null bundle, as on a first creation, leaves drugId as it was.
    if (state == null) {
      return;
    }
    // If the key is absent from a non-null bundle, getLong returns 0.
    target.drugId = state.getLong(BASE_KEY + "id");
  }
}
