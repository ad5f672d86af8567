/*
 * Looks up the view with id 2131296634 inside the given root object through ButterKnife's Finder
 * and stores it, cast to TextView, in the holder's keyText field; reset clears that field again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemDrug2ClassListAdapter$ViewHolder$$ViewInjector
{
    public ListItemDrug2ClassListAdapter$ViewHolder$$ViewInjector()
    {
    }

    public static void inject(ButterKnife.Finder finder, ListItemDrug2ClassListAdapter$ViewHolder viewholder, Object obj)
    {
        // findOptionalView returns null instead of throwing, so a missing view is reported by the
        // explicit check below.
        View view = finder.findOptionalView(obj, 2131296634);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        } else
        {
            viewholder.keyText = (TextView)view;
            return;
        }
    }

    public static void reset(ListItemDrug2ClassListAdapter$ViewHolder viewholder)
    {
        viewholder.keyText = null;
    }
}
