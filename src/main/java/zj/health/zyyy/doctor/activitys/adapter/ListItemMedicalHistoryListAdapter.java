package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

/**
 * Adapter for history rows whose holders need a Context to resolve the type labels.
 */
public class ListItemMedicalHistoryListAdapter extends FactoryAdapter
{
    // Used by the view holders to look up string resources.
    public static Context context;

    public ListItemMedicalHistoryListAdapter(Context paramContext, List<?> paramList)
    {
        super(paramContext, paramList);
        // The static field keeps the context of the most recently built adapter, so every holder
        // of this class reads labels from that one context.
        context = paramContext;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View paramView)
    {
        return new ListItemMedicalHistoryListAdapter$ViewHolder(paramView);
    }

    @Override
    protected int getLayoutId()
    {
        return 2130903222;
    }
}
