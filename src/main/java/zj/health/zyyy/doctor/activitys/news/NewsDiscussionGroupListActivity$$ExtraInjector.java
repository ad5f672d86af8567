/*
 * Copies the optional "type" extra from the source into the activity's type field, and leaves the
 * field unchanged when the extra is absent.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsDiscussionGroupListActivity$$ExtraInjector {
    public static void inject(Dart.Finder finder, NewsDiscussionGroupListActivity target, Object source) {
        Object value;
        value = finder.getExtra(source, "type");
        if (value != null) {
            target.type = (String) value;
        }
    }
}
