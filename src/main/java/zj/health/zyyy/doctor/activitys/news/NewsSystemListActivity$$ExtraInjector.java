/*
 * Copies the optional String extra "type" into a NewsSystemListActivity; when it is absent the
 * field keeps its current value.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsSystemListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsSystemListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "type");
    if (value != null) {
      target.type = (java.lang.String) value;
    }
  }
}
