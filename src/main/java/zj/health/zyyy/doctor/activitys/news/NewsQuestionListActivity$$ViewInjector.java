/*
 * Binds the empty-text TextView, the loading ProgressBar and the ListView of
 * NewsQuestionListActivity through the ButterKnife finder, and clears them again in reset. All
 * three views are required. A lookup that returns null throws IllegalStateException naming the
 * field, and the fields after it stay unset.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class NewsQuestionListActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, NewsQuestionListActivity target, Object source)
    {
        View view;
        // findOptionalView returns null rather than throwing, so the required-view check is done
        // explicitly after each lookup.
        view = finder.findOptionalView(source, android.R.id.empty);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.emptyView = (TextView) view;
        view = finder.findOptionalView(source, 2131296280);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131296280' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.loadingView = (ProgressBar) view;
        view = finder.findOptionalView(source, android.R.id.list);
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView = (ListView) view;
    }

    /**
     * Nulls all three view fields; inject must run again before the activity uses them.
     */
    public static void reset(NewsQuestionListActivity target)
    {
        target.emptyView = null;
        target.loadingView = null;
        target.listView = null;
    }
}
