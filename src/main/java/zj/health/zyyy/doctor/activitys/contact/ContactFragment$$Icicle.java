/*
 * Copies two ContactFragment fields into a Bundle and back: isLoaded goes under the key suffix
 * "isLoad" and selectedPosition under "flag", each prefixed with BASE_KEY.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;

final class ContactFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.ContactFragment$$Icicle.";

  private ContactFragment$$Icicle() {
  }

  public static void saveInstanceState(ContactFragment target, Bundle outState) {
    outState.putBoolean(BASE_KEY + "isLoad", target.isLoaded);
    outState.putInt(BASE_KEY + "flag", target.selectedPosition);
  }

  public static void restoreInstanceState(ContactFragment target, Bundle savedInstanceState) {
    // A null bundle means nothing was saved, so both fields keep their current values; a missing
    // key reads back as false or 0.
    if (savedInstanceState == null) {
      return;
    }
    target.isLoaded = savedInstanceState.getBoolean(BASE_KEY + "isLoad");
    target.selectedPosition = savedInstanceState.getInt(BASE_KEY + "flag");
  }
}
