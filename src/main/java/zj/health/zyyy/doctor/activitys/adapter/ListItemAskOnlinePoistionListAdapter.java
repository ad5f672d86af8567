/*
 * Lists ListItemPosition entries. It gives each row view to
 * ListItemAskOnlinePoistionListAdapter$ViewHolder and returns a fixed id from getLayoutId.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemAskOnlinePoistionListAdapter extends FactoryAdapter {

    /**
     * The context and list go straight to FactoryAdapter. The list must hold only ListItemPosition
     * items, because the holder casts each one.
     */
    public ListItemAskOnlinePoistionListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View row) {
        return new ListItemAskOnlinePoistionListAdapter$ViewHolder(row);
    }

    @Override
    protected int getLayoutId() {
        return 2130903216;
    }
}
