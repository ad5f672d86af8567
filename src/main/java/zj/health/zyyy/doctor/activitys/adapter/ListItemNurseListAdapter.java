/*
 * Adapter for nurse rows: it passes its context and list to FactoryAdapter, returns 2130903227
 * from getLayoutId and wraps each view given to createViewHolder in a nurse ViewHolder.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemNurseListAdapter extends FactoryAdapter{
    public ListItemNurseListAdapter(Context context, List objects) {
        super(context, objects);
    }

    @Override
    protected int getLayoutId() {
        return 2130903227;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemNurseListAdapter$ViewHolder(view);
    }
}
