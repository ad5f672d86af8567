/*
 * Adapter for the check-history list that gives FactoryAdapter its row ViewHolder and a fixed
 * layout resource id and adds no state of its own.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemPatientCheckHistoryListAdapter extends FactoryAdapter {

    public ListItemPatientCheckHistoryListAdapter(Context context, List objects) {
        super(context, objects);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemPatientCheckHistoryListAdapter$ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return 2130903241;
    }
}
