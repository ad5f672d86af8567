/*
 * Wires the contact search list's header holder to its layout: inject finds the required text view
 * through the ButterKnife finder and stores it in the holder, and reset drops that reference.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemContactSearchAdapter$HeaderViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ListItemContactSearchAdapter$HeaderViewHolder target, Object source)
    {
        // findOptionalView hands back null when the view is absent, so the check below turns a
        // missing view into an IllegalStateException.
        View view = finder.findOptionalView(source, 2131296883);
        if (view == null)
        {
            throw new IllegalStateException(
                    (new StringBuilder()).append("Required view with id '2131296883' for field 'text' ")
                            .append("was not found. If this view is optional add '@Optional' annotation.")
                            .toString());
        } else
        {
            target.text = (TextView)view;
            return;
        }
    }

    public static void reset(ListItemContactSearchAdapter$HeaderViewHolder target)
    {
        target.text = null;
    }
}
