/*
 * Adapter for a detail list that mixes title rows and content rows. Each view type picks both a
 * layout and a matching holder: type 0 gives a title holder and type 1 a content holder. Rows are
 * for display only, since isEnabled returns false for every position.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

public class DetailAdapter extends MultiTypeFactoryAdapter{

    public DetailAdapter(Context context, List data) {
        super(context, data);
    }


    @Override
    protected int getLayoutId(int viewType) {
        switch (viewType) {
            case 0:return 2130903215;
            case 1:return 2130903214;

            // Any type other than 0 or 1 reuses the type 1 layout.
            default:return 2130903214;
        }
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int viewType) {
        switch (viewType) {
            case 0:return new DetailAdapter$TitleViewHolder(view);
            case 1:return new DetailAdapter$ContentViewHolder(view);

            default:return new DetailAdapter$TitleViewHolder(view);
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
