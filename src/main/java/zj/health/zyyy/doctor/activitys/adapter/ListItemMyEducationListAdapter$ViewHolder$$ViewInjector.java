/*
 * Binds the education row holder's content TextView and throws IllegalStateException if the row
 * lacks it; reset clears the field. The id is the same one the medical-group and check-body-class
 * rows use for key.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMyEducationListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, ListItemMyEducationListAdapter$ViewHolder target, Object source)
    {
        // The view is cast to TextView without a check.
        View content = finder.findOptionalView(source, 2131296634);
        if (content == null)
            throw new IllegalStateException("Required view with id '2131296634' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
        target.content = ((TextView)content);
    }

    public static void reset(ListItemMyEducationListAdapter$ViewHolder target)
    {
        target.content = null;
    }
}
