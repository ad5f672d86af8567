/*
 * Wires the search list's state holder to its layout. inject finds the action button, hooks a
 * click listener that calls back into the holder, and then finds the key text view. Lookups run in
 * that order, and the first missing view aborts with IllegalStateException, leaving later fields
 * unset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemContactSearchAdapter$StateViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ListItemContactSearchAdapter$StateViewHolder target, Object source)
    {
        View view = finder.findOptionalView(source, 2131296282);
        if (view == null)
        {
            throw new IllegalStateException(
                    (new StringBuilder()).append("Required view with id '2131296282' for field 'button' and method 'action' ")
                            .append("was not found. If this view is optional add '@Optional' annotation.")
                            .toString());
        } else
        {
            target.actionButton = (Button)view;
            // The listener holds the target itself, so a click acts on whichever model the holder
            // most recently bound.
            view.setOnClickListener(new ListItemContactSearchAdapter$StateViewHolder$$ViewInjector$1(target));
            View view1 = finder.findOptionalView(source, 2131296281);
            if (view1 == null)
            {
                throw new IllegalStateException(
                        (new StringBuilder()).append("Required view with id '2131296281' for field 'key' ")
                                .append("was not found. If this view is optional add '@Optional' annotation.")
                                .toString());
            } else
            {
                target.key = (TextView)view1;
                return;
            }
        }
    }

    /**
     * Only the field references are cleared; the click listener set during inject stays on the
     * button.
     */
    public static void reset(ListItemContactSearchAdapter$StateViewHolder target)
    {
        target.actionButton = null;
        target.key = null;
    }
}
