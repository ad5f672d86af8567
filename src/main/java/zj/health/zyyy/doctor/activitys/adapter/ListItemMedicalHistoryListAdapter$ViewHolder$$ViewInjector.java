package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Fills all seven row fields in turn; every one is required.
 */
public class ListItemMedicalHistoryListAdapter$ViewHolder$$ViewInjector
{
    /**
     * The first view that is missing throws IllegalStateException and leaves the rest unset. The
     * casts also throw if the layout gives an id a different widget type, for example a TextView
     * where an ImageView is expected.
     */
    public static void inject(ButterKnife.Finder paramFinder, ListItemMedicalHistoryListAdapter$ViewHolder paramViewHolder, Object paramObject)
    {
        View localView1 = paramFinder.findOptionalView(paramObject, 2131296756);
        if (localView1 == null)
            throw new IllegalStateException("Required view with id '2131296756' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.detail = ((TextView)localView1);
        View localView2 = paramFinder.findOptionalView(paramObject, 2131296851);
        if (localView2 == null)
            throw new IllegalStateException("Required view with id '2131296851' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.stats = ((ImageView)localView2);
        View localView3 = paramFinder.findOptionalView(paramObject, 2131296513);
        if (localView3 == null)
            throw new IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.name = ((TextView)localView3);
        View localView4 = paramFinder.findOptionalView(paramObject, 2131296753);
        if (localView4 == null)
            throw new IllegalStateException("Required view with id '2131296753' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.time = ((TextView)localView4);
        View localView5 = paramFinder.findOptionalView(paramObject, 2131296685);
        if (localView5 == null)
            throw new IllegalStateException("Required view with id '2131296685' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.type = ((TextView)localView5);
        View localView6 = paramFinder.findOptionalView(paramObject, 2131296308);
        if (localView6 == null)
            throw new IllegalStateException("Required view with id '2131296308' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.ico = ((ImageView)localView6);
        View localView7 = paramFinder.findOptionalView(paramObject, 2131296751);
        if (localView7 == null)
            throw new IllegalStateException("Required view with id '2131296751' for field 'info' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.info = ((LinearLayout)localView7);
    }

    /**
     * Clears every field that inject set, so the holder drops its hold on the views.
     */
    public static void reset(ListItemMedicalHistoryListAdapter$ViewHolder paramViewHolder)
    {
        paramViewHolder.detail = null;
        paramViewHolder.stats = null;
        paramViewHolder.name = null;
        paramViewHolder.time = null;
        paramViewHolder.type = null;
        paramViewHolder.ico = null;
        paramViewHolder.info = null;
    }
}
