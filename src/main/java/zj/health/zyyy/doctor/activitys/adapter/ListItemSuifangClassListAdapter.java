/*
 * Adapter for a list of class entries that gives its FactoryAdapter base the two things it asks
 * for: the holder type that fills each row and the layout rows use. The list passed in goes
 * straight to the base constructor, and each item must be a ListItemClassModel because the holder
 * casts to that type.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemSuifangClassListAdapter extends FactoryAdapter {

    public ListItemSuifangClassListAdapter(Context context, List item) {
        super(context, item);
    }


    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#createViewHolder(android.view.View)
     */
    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View v) {
        return new ListItemSuifangClassListAdapter$ViewHolder(v);
    }


    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#getLayoutId()
     */
    @Override
    protected int getLayoutId() {

        // The content-list adapter uses this same layout, and both holders look up key under the
        // same view id.
        return R.layout.list_item_popup;
    }

}
