/*
 * Adapter for the patient check-body-class list. It supplies its row layout and a holder for each
 * row view, and it adds nothing else to FactoryAdapter.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMyPatientCheckBodyClassListAdapter extends FactoryAdapter {

    public ListItemMyPatientCheckBodyClassListAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ListItemMyPatientCheckBodyClassListAdapter$ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        // The medical-group and education adapters use the same layout id, so all three lists
        // share one row design.
        return 2130903246;
    }

}
