/*
 * Binds the view with id 2131296515 in the given root to the holder's keyText as a TextView, and
 * clears it again in reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemLockQuestionListAdapter$ViewHolder$$ViewInjector
{

    public ListItemLockQuestionListAdapter$ViewHolder$$ViewInjector()
    {
    }

    public static void inject(ButterKnife.Finder finder, ListItemLockQuestionListAdapter$ViewHolder viewholder, Object obj)
    {
        // findOptionalView yields null for a missing id, which is turned into an
        // IllegalStateException naming the id and field.
        View view = finder.findOptionalView(obj, 2131296515);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131296515' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        } else
        {
            viewholder.keyText = (TextView)view;
            return;
        }
    }

    public static void reset(ListItemLockQuestionListAdapter$ViewHolder viewholder)
    {
        viewholder.keyText = null;
    }
}
