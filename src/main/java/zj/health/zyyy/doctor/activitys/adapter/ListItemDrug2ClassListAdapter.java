/*
 * Adapter for the drug-class list that supplies the row layout id and builds a
 * ListItemDrug2ClassListAdapter$ViewHolder for each row view; it declares no fields of its own.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemDrug2ClassListAdapter extends FactoryAdapter {
    protected ListItemDrug2ClassListAdapter() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        return 2130903246;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemDrug2ClassListAdapter$ViewHolder(view);
    }

}
