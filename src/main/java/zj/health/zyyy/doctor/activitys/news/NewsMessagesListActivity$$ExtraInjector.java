/*
 * Copies the optional "type" intent extra into NewsMessagesListActivity.type, leaving the field
 * untouched when the extra is absent.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsMessagesListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final NewsMessagesListActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "type");
    if (temp != null) {
      target.type = (String) temp;
    }
  }
}
