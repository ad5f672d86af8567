/*
 * Adapter for system message rows: it returns 2130903226 from getLayoutId, the same value as the
 * notice adapter, which matches the two injectors sharing view ids, and wraps each view it
 * receives in a system ViewHolder.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemNewsSystemListAdapter extends FactoryAdapter{
    public ListItemNewsSystemListAdapter(Context context, List objects) {
        super(context, objects);
    }

    @Override
    protected int getLayoutId() {
        return 2130903226;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemNewsSystemListAdapter$ViewHolder(view);
    }

}
