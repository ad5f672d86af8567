/*
 * Supplies the patient-file grid with its holder and id. createViewHolder wraps each row view it
 * is given in GridItemPatientRemarkListAdapter$ViewHolder, and getLayoutId returns a fixed id.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class GridItemPatientRemarkListAdapter extends FactoryAdapter {

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View row) {
        return new GridItemPatientRemarkListAdapter$ViewHolder(row);
    }

    @Override
    protected int getLayoutId() {
        return 2130903260;
    }

    /**
     * Being protected, this constructor can only be called from this package or a subclass.
     */
    protected GridItemPatientRemarkListAdapter() {
        super(null);
    }
}
