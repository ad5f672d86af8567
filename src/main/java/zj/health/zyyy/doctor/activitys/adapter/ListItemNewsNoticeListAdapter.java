/*
 * Adapter for notice rows: it passes its context and list to FactoryAdapter, returns 2130903226
 * from getLayoutId, the same value the system message adapter returns, and wraps each view given
 * to createViewHolder in a notice ViewHolder.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemNewsNoticeListAdapter extends FactoryAdapter{
    public ListItemNewsNoticeListAdapter(Context context, List objects) {
        super(context, objects);
    }

    @Override
    protected int getLayoutId() {
        return 2130903226;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemNewsNoticeListAdapter$ViewHolder(view);
    }

}
