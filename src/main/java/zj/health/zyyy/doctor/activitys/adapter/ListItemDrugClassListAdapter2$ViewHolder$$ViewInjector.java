/*
 * Binds the view with id 2131296634 from the given root to the holder's keyText as a TextView,
 * throwing IllegalStateException when it is absent; reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemDrugClassListAdapter2$ViewHolder$$ViewInjector
{

    public ListItemDrugClassListAdapter2$ViewHolder$$ViewInjector()
    {
    }

    public static void inject(ButterKnife.Finder finder, ListItemDrugClassListAdapter2$ViewHolder viewholder, Object obj)
    {
        View view = finder.findOptionalView(obj, 2131296634);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        } else
        {
            // Only reached when findOptionalView returned a view, so keyText is never set to null
            // here.
            viewholder.keyText = (TextView)view;
            return;
        }
    }

    public static void reset(ListItemDrugClassListAdapter2$ViewHolder viewholder)
    {
        viewholder.keyText = null;
    }
}
