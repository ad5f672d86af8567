/*
 * Writes searchKey into a Bundle under a key prefixed with this class's full name and reads it
 * back. A null bundle, as on first creation, leaves the current searchKey untouched.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;

final class ContactUserSearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.ContactUserSearchFragment$$Icicle.";

  private ContactUserSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(ContactUserSearchFragment target, Bundle state) {
    state.putString(BASE_KEY + "search", target.searchKey);
  }

  public static void restoreInstanceState(ContactUserSearchFragment target,
      Bundle state) {
    if (state == null) {
      return;
    }
    target.searchKey = state.getString(BASE_KEY + "search");
  }
}
