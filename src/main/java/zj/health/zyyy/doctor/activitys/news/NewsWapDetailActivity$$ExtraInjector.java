/*
 * Copies the required "title" and "url" String extras into a NewsWapDetailActivity, throwing
 * IllegalStateException as soon as either is missing or null. title is checked first, so a missing
 * title is reported even when url is also absent.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsWapDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsWapDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "title");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (java.lang.String) value;
    value = finder.getExtra(source, "url");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'url' for field 'url' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.url = (java.lang.String) value;
  }
}
