/*
 * Keeps a DrugSearchListFragment's keyword under a key prefixed with BASE_KEY; a null Bundle on
 * restore leaves keyword as it was.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

// Saves and restores the keyword of DrugSearchListFragment
final class DrugSearchListFragment$$Icicle {
  private DrugSearchListFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.drug.DrugSearchListFragment$$Icicle.";

  public static void saveInstanceState(DrugSearchListFragment target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(DrugSearchListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // A Bundle without this entry sets keyword to null.
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
