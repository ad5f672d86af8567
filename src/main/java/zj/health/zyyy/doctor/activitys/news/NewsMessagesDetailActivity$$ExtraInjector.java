/*
 * Copies the three required intent extras for NewsMessagesDetailActivity into its fields, reading
 * each through the finder and failing with IllegalStateException if one is absent.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsMessagesDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final NewsMessagesDetailActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "target");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is cast to Long and unboxed into a long field; the list screen puts db.id,
    // db.target and db.accept_names under these same keys.
    target.targetId = (Long) temp;
    temp = finder.getExtra(source, "id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.messageId = (Long) temp;
    temp = finder.getExtra(source, "ss_name");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'ss_name' for field 'accect_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.acceptName = (String) temp;
  }
}
