/*
 * Binds the required ListView of NewsQuestionDetailActivity through the ButterKnife finder, and
 * nulls it again in reset. A lookup that returns null throws IllegalStateException.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class NewsQuestionDetailActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, NewsQuestionDetailActivity target, Object source)
    {
        View view;
        view = finder.findOptionalView(source, 2131296272);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131296272' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView = (ListView) view;
    }

    /**
     * Afterwards listView stays null until inject runs again.
     */
    public static void reset(NewsQuestionDetailActivity target)
    {
        target.listView = null;
    }
}
