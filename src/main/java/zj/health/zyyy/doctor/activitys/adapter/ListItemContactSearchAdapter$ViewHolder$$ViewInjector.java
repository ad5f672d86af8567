/*
 * Wires the plain search row holder to its layout: inject finds the required key text view through
 * the ButterKnife finder and stores it, or throws IllegalStateException when it is absent, and
 * reset clears it.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemContactSearchAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ListItemContactSearchAdapter$ViewHolder target, Object source)
    {
        View view = finder.findOptionalView(source, 2131296634);
        if (view == null)
        {
            throw new IllegalStateException(
                    (new StringBuilder()).append("Required view with id '2131296634' for field 'key' ")
                            .append("was not found. If this view is optional add '@Optional' annotation.")
                            .toString());
        } else
        {
            target.key = (TextView)view;
            return;
        }
    }

    /**
     * After reset, the holder needs inject again before bindModel, which dereferences key.
     */
    public static void reset(ListItemContactSearchAdapter$ViewHolder target)
    {
        target.key = null;
    }
}
