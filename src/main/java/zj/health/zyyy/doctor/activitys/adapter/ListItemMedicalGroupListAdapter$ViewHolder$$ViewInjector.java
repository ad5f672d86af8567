package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the one row view to the holder field and clears it again.
 */
public class ListItemMedicalGroupListAdapter$ViewHolder$$ViewInjector
{
    /**
     * The view is required: if the row layout lacks this id, binding stops with an exception
     * rather than leaving the field null.
     */
    public static void inject(ButterKnife.Finder paramFinder, ListItemMedicalGroupListAdapter$ViewHolder paramViewHolder, Object paramObject)
    {
        View localView = paramFinder.findOptionalView(paramObject, 2131296634);
        if (localView == null)
            throw new IllegalStateException("Required view with id '2131296634' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.key = ((TextView)localView);
    }

    /**
     * Drops the reference so the holder no longer keeps the row view.
     */
    public static void reset(ListItemMedicalGroupListAdapter$ViewHolder paramViewHolder)
    {
        paramViewHolder.key = null;
    }
}
