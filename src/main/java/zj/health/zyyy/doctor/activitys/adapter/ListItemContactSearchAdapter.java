/*
 * Multi-type list adapter for contact search results. It maps each view type to a layout and a
 * holder class: type 0 uses HeaderViewHolder, type 1 uses StateViewHolder, and any other type uses
 * ViewHolder. MultiTypeFactoryAdapter asks getLayoutId and createViewHolder for the same type, so
 * the two switches must agree.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

public class ListItemContactSearchAdapter extends MultiTypeFactoryAdapter {

    public ListItemContactSearchAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getViewTypeCount() {
        // Must stay in step with the switches below, which handle 0, 1 and every other value as
        // the three kinds.
        return 3;
    }

    @Override
    protected int getLayoutId(int type) {
        // This default layout serves type 2 and any unexpected type, just as the default branch of
        // createViewHolder does.
        int layoutId = 2130903246;
        switch (type) {
            case 0:
                layoutId = 2130903248;
                break;
            case 1:
                layoutId = 2130903209;
                break;
        }
        return layoutId;
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int type) {
        MultiTypeFactoryAdapter.MultiTypeViewHolderFactory viewHolder;
        switch (type) {
            case 0:
                viewHolder = new ListItemContactSearchAdapter$HeaderViewHolder(view);
                break;
            case 1:
                viewHolder = new ListItemContactSearchAdapter$StateViewHolder(view);
                break;
            default:
                viewHolder = new ListItemContactSearchAdapter$ViewHolder(view);
        }
        return viewHolder;
    }
}
