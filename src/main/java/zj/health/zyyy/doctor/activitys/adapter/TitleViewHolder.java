package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.activitys.adapter.ExpandableFactoryAdapter.ExpandClickListener;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemContactSearch;

/**
 * Shows a title row's office text and registers itself with the adapter for expand clicks.
 */
class TitleViewHolder extends ViewHolderFactoryAdapter implements ExpandClickListener {

    TextView keyView;

    @Override
    public void bind(Object entityObject, int position, FactoryAdapter adapter) {
        this.bindTitle((ListItemContactSearch) entityObject, position, adapter);

    }

    public TitleViewHolder(View v) {
        BK.bind(this, v);
    }

    /**
     * The adapter passed in must be a ListItemContactExAdapter, or the cast throws.
     */
    public void bindTitle(ListItemContactSearch item, int position,
            FactoryAdapter adapter) {
        keyView.setText(item.office);
        ((ListItemContactExAdapter) adapter).setOnExpandClickListener(this);

    }

    @Override
    public void onExpandClick(final View v) {
    }
}
