/*
 * Wires the contact row holder of ListItemContactUnEnableAdapter to its layout. inject looks up
 * three required views in a fixed order, photo, then name, then dept, and assigns each as soon as
 * it is found. The first missing view throws IllegalStateException, so the views after it stay
 * unassigned while the earlier ones remain set. reset nulls all three fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemContactUnEnableAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ListItemContactUnEnableAdapter$ViewHolder target, Object source)
    {
        View view = finder.findOptionalView(source, 2131296823);
        if (view == null)
        {
            throw new IllegalStateException(
                    (new StringBuilder()).append("Required view with id '2131296823' for field 'photo' ")
                            .append("was not found. If this view is optional add '@Optional' annotation.")
                            .toString());
        } else
        {
            // The cast assumes the view with this id is a NetworkedCacheableImageView; a view of
            // any other type throws ClassCastException.
            target.photo = (NetworkedCacheableImageView)view;
            View view1 = finder.findOptionalView(source, 2131296824);
            if (view1 == null)
            {
                throw new IllegalStateException(
                        (new StringBuilder()).append("Required view with id '2131296824' for field 'name' ")
                                .append("was not found. If this view is optional add '@Optional' annotation.")
                                .toString());
            } else
            {
                target.name = (TextView)view1;
                View view2 = finder.findOptionalView(source, 2131296825);
                if (view2 == null)
                {
                    throw new IllegalStateException(
                            (new StringBuilder()).append("Required view with id '2131296825' for field 'dept' ")
                                    .append("was not found. If this view is optional add '@Optional' annotation.")
                                    .toString());
                } else
                {
                    target.dept = (TextView)view2;
                    return;
                }
            }
        }
    }

    /**
     * After reset, the holder needs inject again before bindContact, which dereferences all three
     * fields.
     */
    public static void reset(ListItemContactUnEnableAdapter$ViewHolder target)
    {
        target.photo = null;
        target.name = null;
        target.dept = null;
    }
}
