/*
 * Fills the talk screen's targetId and name from the launching intent's extras, which NewsFragment
 * supplies under "target" and "name".
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

/**
 * Copies the required "target" (Long) and the optional "name" (String) extras into the activity.
 */
public class NewsInstantMessagingTalkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsInstantMessagingTalkActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "target");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'target' for field 'targetId' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long is unboxed into the long field; an extra of another type throws ClassCastException.
    target.targetId = (long) (java.lang.Long) object;
    object = finder.getExtra(source, "name");
    // A missing name leaves the field unchanged.
    if (object != null) {
      target.name = (java.lang.String) object;
    }
  }
}
