/*
 * Looks up the medical-group row holder's required key TextView in a row view and clears it on
 * reset. A missing id raises IllegalStateException instead of leaving the field null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemMedicalGroupListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, ListItemMedicalGroupListAdapter$ViewHolder target, Object source)
    {
        // findOptionalView returns null when the id is absent, so this null check is what makes
        // the view required.
        View key = finder.findOptionalView(source, 2131296634);
        if (key == null)
            throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        target.key = ((TextView)key);
    }

    public static void reset(ListItemMedicalGroupListAdapter$ViewHolder target)
    {
        target.key = null;
    }
}
