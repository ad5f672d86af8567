/*
 * Reads the optional "type" extra through the Dart finder into NewsNoticeListActivity.type. A
 * missing extra leaves the field unchanged.
 */
package zj.health.zyyy.doctor.activitys.news;

import com.f2prateek.dart.Dart;

public class NewsNoticeListActivity$$ExtraInjector
{
    public static void inject(Dart.Finder finder, NewsNoticeListActivity target, Object source)
    {
        Object view;
        view = finder.getExtra(source, "type");
        if (view != null)
        {
            target.type = (String) view;
        }
    }
}
