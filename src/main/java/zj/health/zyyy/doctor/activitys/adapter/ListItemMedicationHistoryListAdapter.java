/*
 * Adapter for the medication-history list. It supplies the row layout and the holder type, and it
 * keeps the last construction context in a static field.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMedicationHistoryListAdapter extends FactoryAdapter
{
    public static Context context;

    public ListItemMedicationHistoryListAdapter(Context ctx, List<?> list)
    {
        super(ctx, list);
        // Each construction replaces this static value, which all instances of this adapter share.
        context = ctx;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view)
    {
        return new ListItemMedicationHistoryListAdapter$ViewHolder(view);
    }

    @Override
    protected int getLayoutId()
    {
        return 2130903253;
    }
}
