/*
 * String list adapter that supplies the same row layout id as the drug-class adapters and creates
 * a ListItemDrugClassListAdapter2$ViewHolder for each row; it holds no state of its own.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemDrugClassListAdapter2 extends FactoryAdapter {
    protected ListItemDrugClassListAdapter2() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        return 2130903246;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemDrugClassListAdapter2$ViewHolder(view);
    }

}
