package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the required content view; a missing id throws.
 */
public class ListItemMyEducationListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder paramFinder, ListItemMyEducationListAdapter$ViewHolder paramViewHolder, Object paramObject)
    {
        View localView = paramFinder.findOptionalView(paramObject, 2131296634);
        if (localView == null)
            throw new IllegalStateException("Required view with id '2131296634' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.content = ((TextView)localView);
    }

    /**
     * Clears the content reference.
     */
    public static void reset(ListItemMyEducationListAdapter$ViewHolder paramViewHolder)
    {
        paramViewHolder.content = null;
    }
}
