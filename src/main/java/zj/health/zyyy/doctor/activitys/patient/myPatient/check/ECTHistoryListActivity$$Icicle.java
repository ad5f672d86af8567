/*
 * Writes pageUrl and baseUrl into the Bundle under keys built from this class's name plus each
 * extra key, and reads both back on restore. A null Bundle leaves both fields untouched, while a
 * Bundle without the keys sets them to null.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import android.os.Bundle;

final class ECTHistoryListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTHistoryListActivity$$Icicle.";

  private ECTHistoryListActivity$$Icicle() {
  }

  public static void saveInstanceState(ECTHistoryListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "url", target.pageUrl);
    outState.putString(BASE_KEY + "history", target.baseUrl);
  }

  public static void restoreInstanceState(ECTHistoryListActivity target, Bundle savedState) {
    if (savedState == null) {
      return;
    }
    target.pageUrl = savedState.getString(BASE_KEY + "url");
    target.baseUrl = savedState.getString(BASE_KEY + "history");
  }
}
