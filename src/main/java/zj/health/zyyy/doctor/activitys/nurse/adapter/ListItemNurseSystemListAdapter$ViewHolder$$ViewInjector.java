/*
 * Wires the two views of a nurse system list row into its view holder and clears them again:
 * inject looks up each view by id on the source, throws when one is absent and casts it into the
 * holder's field, while reset sets both fields back to null.
 */
package zj.health.zyyy.doctor.activitys.nurse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class ListItemNurseSystemListAdapter$ViewHolder$$ViewInjector {
    public static void inject(Finder finder, final ListItemNurseSystemListAdapter$ViewHolder target, Object source) {
        View view;
        // findOptionalView yields null instead of failing, so this check turns an absent view into
        // an IllegalStateException; if the first view is absent, keyText is never set.
        view = finder.findOptionalView(source, 2131296671);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296671' for field 'front_list_item_info' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.infoImage = (ImageView)view;
        view = finder.findOptionalView(source, 2131296634);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.keyText = (TextView)view;
    }

    public static void reset(ListItemNurseSystemListAdapter$ViewHolder target) {
        target.infoImage = null;
        target.keyText = null;
    }
}
