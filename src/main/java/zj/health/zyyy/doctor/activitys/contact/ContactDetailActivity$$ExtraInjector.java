/*
 * Copies the launch extras "type", "id" and "contact" from the source into a
 * ContactDetailActivity. A missing "type" throws IllegalStateException, while a missing "id" or
 * "contact" leaves that field unchanged.
 */
package zj.health.zyyy.doctor.activitys.contact;

import com.f2prateek.dart.Dart.Finder;

import zj.health.zyyy.doctor.db.ContactDB;

public class ContactDetailActivity$$ExtraInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "type");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.type = (Integer)(value);
    value = finder.getExtra(source, "id");
    if (value != null) {
      target.id = (Long)(value);
    }
    value = finder.getExtra(source, "contact");
    if (value != null) {
      target.contact = (ContactDB)(value);
    }
  }
}
