/*
 * Binds the loading bar, empty view and list view of NewsDiscussionGroupListActivity, and clears
 * those fields again in reset.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class NewsDiscussionGroupListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, NewsDiscussionGroupListActivity target, Object source) {
        View view;
        // Each view is looked up as optional and then checked by hand, so a missing id fails with
        // a message that names the field.
        view = finder.findOptionalView(source, R.id.pb_loading);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    R.id.pb_loading + "' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast throws ClassCastException if the view under this id is not a ProgressBar.
        target.pb_loading = (ProgressBar) view;

        view = finder.findOptionalView(source, android.R.id.empty);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    android.R.id.empty + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.empty = (TextView) view;

        view = finder.findOptionalView(source, android.R.id.list);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" +
                    android.R.id.list + "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView = (ListView) view;

    }

    public static void reset(NewsDiscussionGroupListActivity target) {
        // Dropping the references keeps the activity from holding views it no longer uses.
        target.pb_loading = null;
        target.empty = null;
        target.listView = null;

    }
}
