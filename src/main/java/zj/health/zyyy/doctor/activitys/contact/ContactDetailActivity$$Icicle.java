/*
 * Saves the ContactDetailActivity fields id, contact and type into a Bundle under keys prefixed
 * with BASE_KEY and reads them back after recreation. Restore returns early on a null Bundle, and
 * each key written when saving must match the key read when restoring.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;

import zj.health.zyyy.doctor.db.ContactDB;

final class ContactDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity$$Icicle.";

  private ContactDetailActivity$$Icicle() { }

  public static void saveInstanceState(final zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id",target.id);
    state.putParcelable(BASE_KEY + "contactmodel",target.contact);
    state.putInt(BASE_KEY + "type",target.type);
  }

  public static void restoreInstanceState(final zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.contact = (ContactDB) state.getParcelable(BASE_KEY + "contactmodel");
    target.type = state.getInt(BASE_KEY + "type");
  }
}
