/*
 * Saves and restores the activity's flag and contentId fields in a state Bundle, prefixing every
 * key with BASE_KEY so these entries stay apart from other keys in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;

/** Helper for saving and restoring Android State Bundles (onSaveInstanceState, etc). */
final class ContactDeptDoctorSearchActivity$$Icicle {
  private ContactDeptDoctorSearchActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchActivity$$Icicle.";

  public static void saveInstanceState(ContactDeptDoctorSearchActivity target, Bundle bundle) {
    bundle.putInt(BASE_KEY + "flag", target.flag);
   bundle.putLong(BASE_KEY + "content_id", target.contentId);
  }

  public static void restoreInstanceState(ContactDeptDoctorSearchActivity target, Bundle bundle) {
    // A null bundle means there is no saved state, so the fields keep the values they already
    // have.
    if (bundle == null) {
      return;
    }
    target.flag = bundle.getInt(BASE_KEY + "flag");
    target.contentId = bundle.getLong(BASE_KEY + "content_id");
  }
}
