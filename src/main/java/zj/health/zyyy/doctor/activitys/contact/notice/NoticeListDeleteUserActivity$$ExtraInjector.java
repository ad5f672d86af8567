/*
 * Copies two required intent extras into the activity: a long under "id" into noticeId and an int
 * under "position" into selectedPosition, throwing IllegalStateException as soon as either one is
 * absent.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import com.f2prateek.dart.Dart.Finder;

public class NoticeListDeleteUserActivity$$ExtraInjector {
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast through Object unboxes the extra, so a value stored as any type other than Long
    // fails here with ClassCastException.
    target.noticeId = (long) (Object) value;

    value = finder.getExtra(source, "position");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'position' for field 'position' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.selectedPosition = (int) (Object) value;
  }
}
