/*
 * Grid adapter for patient pictures that supplies one cell layout and a holder showing each
 * picture's creation time and image.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class GridItemPatientPictureListAdapter extends FactoryAdapter {

    @Override
    protected int getLayoutId() {
        return 2130903259;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new GridItemPatientPictureListAdapter$ViewHolder(view);
    }

    protected GridItemPatientPictureListAdapter() {
        super(null);
    }
}
