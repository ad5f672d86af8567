/*
 * Copies the two launch extras into a NewsSystemDetailActivity: the Long under key "target" and
 * the String under key "content". Both are required, so a missing or null extra stops injection
 * with an IllegalStateException before any later field is set.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsSystemDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsSystemDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "target");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast unboxes into the long field, so the extra must have been put as a Long; any other
    // type fails with ClassCastException.
    target.target = (java.lang.Long) value;
    value = finder.getExtra(source, "content");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'content' for field 'content_st' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.content = (java.lang.String) value;
  }
}
