/*
 * Injects the required "target" extra into NewsQuestionDetailActivity.targetId, unboxing it from a
 * Long. A missing extra throws IllegalStateException, and a value of another type fails the cast.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsQuestionDetailActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, NewsQuestionDetailActivity target, Object source)
    {
        Object view;
        view = finder.getExtra(source, "target");
        if (view == null)
        {
            throw new IllegalStateException("Required extra with key 'target' for field 'target' was not found. If this extra is optional add '@Optional' annotation.");
        }
        target.targetId = ((Long) view).longValue();
    }
}
