/*
 * Drug-class list adapter that keeps the list passed to its constructor in dataList and offers a
 * search filter over it; the filter, created lazily and reused, publishes its matches into
 * filteredList and hands them to setItems.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemDrugClassListAdapter extends FactoryAdapter
{

    public ListItemDrugClassListAdapter(Context context, List list)
    {
        super(context, list);
        dataList = list;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view)
    {
        return new ListItemDrugClassListAdapter$ViewHolder(view);
    }

    /**
     * Created on the first call and cached, so every later call returns the same filter instance.
     */
    public ListItemDrugClassListAdapter$MyFilter getFilter()
    {
        if(filter == null)
            filter = new ListItemDrugClassListAdapter$MyFilter(this);
        return filter;
    }

    @Override
    protected int getLayoutId()
    {
        return 2130903246;
    }

    List dataList;
    private ListItemDrugClassListAdapter$MyFilter filter;
    List filteredList;
}
