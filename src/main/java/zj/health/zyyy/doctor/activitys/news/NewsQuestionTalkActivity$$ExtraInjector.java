/*
 * Copies the two required launch extras, "flag" and "target", from the source into the activity's
 * flag and targetId fields. A missing extra throws IllegalStateException naming its key. Each
 * value is cast to Integer or Long and then unboxed, so an extra stored with another type fails
 * with ClassCastException.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsQuestionTalkActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NewsQuestionTalkActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "flag");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.flag = (int) (java.lang.Integer) object;
    object = finder.getExtra(source, "target");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.targetId = (long) (java.lang.Long) object;
  }
}
