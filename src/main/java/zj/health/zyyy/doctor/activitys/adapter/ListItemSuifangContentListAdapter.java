/*
 * Adapter for a list of ListItemSuifangContent entries that gives its FactoryAdapter base the
 * holder type that fills each row and the layout rows use. The list passed in goes straight to the
 * base constructor, and the holder casts each item to ListItemSuifangContent.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemSuifangContentListAdapter extends FactoryAdapter {

    public ListItemSuifangContentListAdapter(Context context, List item) {
        super(context, item);
    }


    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#createViewHolder(android.view.View)
     */
    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View v) {
        return new ListItemSuifangContentListAdapter$ViewHolder(v);
    }


    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#getLayoutId()
     */
    @Override
    protected int getLayoutId() {

        // The class-list adapter uses this same layout, so both holders find their key view under
        // one id.
        return R.layout.list_item_popup;
    }

}
