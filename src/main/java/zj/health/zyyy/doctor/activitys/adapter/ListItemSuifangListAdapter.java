/*
 * Adapter for suifang rows that gives FactoryAdapter the holder type and the
 * list_item_suifang_list layout. Its holders read strings and colors through the static context
 * field instead of through an adapter instance.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

@SuppressLint("ResourceAsColor")
public class ListItemSuifangListAdapter extends FactoryAdapter {
    // Shared context the view holders use to resolve status texts and colors.
    public static Context context;

    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#createViewHolder(android.view.View)
     */
    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View v) {
        return new ListItemSuifangListAdapter$ViewHolder(v);
    }

    /*
     * (non-Javadoc)
     * @see zj.health.zyyy.doctor.adapter.FactoryAdapter#getLayoutId()
     */
    @Override
    protected int getLayoutId() {
        return R.layout.list_item_suifang_list;
    }

    /**
     * Being protected, this constructor can be called only from this package or from subclasses;
     * it passes null as the base's single argument.
     */
    protected ListItemSuifangListAdapter() {
        super(null);
    }
}
