/*
 * Grid adapter for patient files that supplies one cell layout and a holder showing each file's
 * creation time and size.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class GridItemPatientMedioListAdapter extends FactoryAdapter {

    @Override
    protected int getLayoutId() {
        return 2130903258;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new GridItemPatientMedioListAdapter$ViewHolder(view);
    }

    protected GridItemPatientMedioListAdapter() {
        super(null);
    }
}
