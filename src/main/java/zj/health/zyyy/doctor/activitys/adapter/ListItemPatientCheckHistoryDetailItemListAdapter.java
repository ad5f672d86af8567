/*
 * Adapter for check-history detail items that puts its Context in a static field so its row holder
 * can read strings from it.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemPatientCheckHistoryDetailItemListAdapter extends FactoryAdapter {


    /**
     * Shared by every instance; each constructor call overwrites it, so holders use the context of
     * the adapter constructed most recently.
     */
    public static Context context;

    public ListItemPatientCheckHistoryDetailItemListAdapter(Context context, List objects) {
        super(context, objects);
        ListItemPatientCheckHistoryDetailItemListAdapter.context = context;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemPatientCheckHistoryDetailItemListAdapter$ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return 2130903250;
    }

}
