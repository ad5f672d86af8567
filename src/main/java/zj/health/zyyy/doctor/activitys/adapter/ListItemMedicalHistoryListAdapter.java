/*
 * Adapter for the medical-history list. It supplies the row layout and holder type, and it keeps
 * the construction context in a static field for the holder's string lookups.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMedicalHistoryListAdapter extends FactoryAdapter
{
    // Used by the view holders to look up string resources.
    public static Context context;

    public ListItemMedicalHistoryListAdapter(Context ctx, List<?> list)
    {
        super(ctx, list);
        // Each new adapter overwrites this static field, so every holder uses the context passed
        // most recently.
        context = ctx;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view)
    {
        return new ListItemMedicalHistoryListAdapter$ViewHolder(view);
    }

    @Override
    protected int getLayoutId()
    {
        return 2130903222;
    }
}
