/*
 * Wires the sticky header holder of ListItemContactUnEnableAdapter to its layout: inject finds the
 * required text view through the ButterKnife finder and stores it, throwing IllegalStateException
 * if the layout lacks it, and reset clears the field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemContactUnEnableAdapter$HeaderViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ListItemContactUnEnableAdapter$HeaderViewHolder target, Object source)
    {
        // This is the same id as the search adapter's header, because both inflate the same header
        // layout.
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

    public static void reset(ListItemContactUnEnableAdapter$HeaderViewHolder target)
    {
        target.text = null;
    }
}
