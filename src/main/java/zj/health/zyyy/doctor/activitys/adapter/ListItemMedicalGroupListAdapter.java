/*
 * Adapter for the medical-group list. It hands FactoryAdapter a row layout id and a holder built
 * from each row view.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMedicalGroupListAdapter extends FactoryAdapter {

    public ListItemMedicalGroupListAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ListItemMedicalGroupListAdapter$ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        // The education and check-body-class adapters return the same layout id, so all three rows
        // share the TextView id their injectors look up.
        return 2130903246;
    }
}
