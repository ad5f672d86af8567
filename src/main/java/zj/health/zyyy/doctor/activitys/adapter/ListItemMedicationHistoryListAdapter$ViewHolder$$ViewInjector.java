package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Fills eight required fields. A missing id throws, and so does a wrong widget type.
 */
public class ListItemMedicationHistoryListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder paramFinder, ListItemMedicationHistoryListAdapter$ViewHolder paramViewHolder, Object paramObject)
    {
        View localView1 = paramFinder.findOptionalView(paramObject, 2131296851);
        if (localView1 == null)
            throw new IllegalStateException("Required view with id '2131296851' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.stats = ((ImageView)localView1);
        View localView2 = paramFinder.findOptionalView(paramObject, 2131296879);
        if (localView2 == null)
            throw new IllegalStateException("Required view with id '2131296879' for field 'news' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.news = ((ImageView)localView2);
        View localView3 = paramFinder.findOptionalView(paramObject, 2131296889);
        if (localView3 == null)
            throw new IllegalStateException("Required view with id '2131296889' for field 'drug_dose' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.drug_dose = ((TextView)localView3);
        View localView4 = paramFinder.findOptionalView(paramObject, 2131296890);
        if (localView4 == null)
            throw new IllegalStateException("Required view with id '2131296890' for field 'drug_way' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.drug_way = ((TextView)localView4);
        View localView5 = paramFinder.findOptionalView(paramObject, 2131296888);
        if (localView5 == null)
            throw new IllegalStateException("Required view with id '2131296888' for field 'frequency' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.frequency = ((TextView)localView5);
        View localView6 = paramFinder.findOptionalView(paramObject, 2131296887);
        if (localView6 == null)
            throw new IllegalStateException("Required view with id '2131296887' for field 'drug_name' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.drug_name = ((TextView)localView6);
        View localView7 = paramFinder.findOptionalView(paramObject, 2131296876);
        if (localView7 == null)
            throw new IllegalStateException("Required view with id '2131296876' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.unit = ((TextView)localView7);
        View localView8 = paramFinder.findOptionalView(paramObject, 2131296514);
        if (localView8 == null)
            throw new IllegalStateException("Required view with id '2131296514' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
        paramViewHolder.date = ((TextView)localView8);
    }

    /**
     * Clears all eight fields set by inject.
     */
    public static void reset(ListItemMedicationHistoryListAdapter$ViewHolder paramViewHolder)
    {
        paramViewHolder.stats = null;
        paramViewHolder.news = null;
        paramViewHolder.drug_dose = null;
        paramViewHolder.drug_way = null;
        paramViewHolder.frequency = null;
        paramViewHolder.drug_name = null;
        paramViewHolder.unit = null;
        paramViewHolder.date = null;
    }
}
