/*
 * Finds the view with id 2131296634 in the given root and stores it as a TextView in the holder's
 * keyText; a missing view raises IllegalStateException, and reset sets keyText back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemDrugClassListAdapter$ViewHolder$$ViewInjector
{

    public ListItemDrugClassListAdapter$ViewHolder$$ViewInjector()
    {
    }

    public static void inject(ButterKnife.Finder finder, ListItemDrugClassListAdapter$ViewHolder viewholder, Object obj)
    {
        View view = finder.findOptionalView(obj, 2131296634);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        } else
        {
            // The cast throws ClassCastException if the found view is not a TextView.
            viewholder.keyText = (TextView)view;
            return;
        }
    }

    public static void reset(ListItemDrugClassListAdapter$ViewHolder viewholder)
    {
        viewholder.keyText = null;
    }
}
