/*
 * Copies the required "id" intent extra into NewsNoticeDetailActivity.noticeId, throwing
 * IllegalStateException when it is absent; the value is cast to Long and unboxed.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsNoticeDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final NewsNoticeDetailActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "id");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.noticeId = (Long) temp;
  }
}
