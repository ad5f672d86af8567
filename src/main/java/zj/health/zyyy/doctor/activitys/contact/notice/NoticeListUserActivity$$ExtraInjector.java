/*
 * Copies the required "id", "name" and "position" extras from the source into userId, userName and
 * position of a NoticeListUserActivity. The first missing extra throws IllegalStateException, so
 * fields after it stay unset.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import com.f2prateek.dart.Dart.Finder;

public class NoticeListUserActivity$$ExtraInjector {
  public static void inject(Finder finder, zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast unboxes through Long, so the "id" extra must be stored as a long; an Integer value
    // fails with ClassCastException, and likewise "position" below must be an int.
    target.userId = (long) temp;
    temp = finder.getExtra(source, "name");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.userName = (String) temp;
    temp = finder.getExtra(source, "position");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.position = (int) temp;
  }
}
