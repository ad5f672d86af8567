/*
 * Stores pageUrl, listUrl and historyUrl in the Bundle under keys made of this class's name plus
 * each extra key, and reads all three back. A null Bundle returns early and keeps the current
 * values. A Bundle lacking a key yields null for that field.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.check;

import android.os.Bundle;

final class ECTLookActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.check.ECTLookActivity$$Icicle.";

  private ECTLookActivity$$Icicle() {
  }

  public static void saveInstanceState(ECTLookActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "url", target.pageUrl);
    outState.putString(BASE_KEY + "listurl", target.listUrl);
    outState.putString(BASE_KEY + "hisurl", target.historyUrl);
  }

  public static void restoreInstanceState(ECTLookActivity target, Bundle savedState) {
    if (savedState == null) {
      return;
    }
    target.pageUrl = savedState.getString(BASE_KEY + "url");
    target.listUrl = savedState.getString(BASE_KEY + "listurl");
    target.historyUrl = savedState.getString(BASE_KEY + "hisurl");
  }
}
