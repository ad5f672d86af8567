/*
 * List adapter for nurse items that gives every view type the same layout value and the same view
 * holder class.
 */
package zj.health.zyyy.doctor.activitys.nurse.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter;
import zj.health.zyyy.doctor.adapter.MultiTypeFactoryAdapter.MultiTypeViewHolderFactory;

public class ListItemNurseSystemListAdapter extends MultiTypeFactoryAdapter {

    public ListItemNurseSystemListAdapter(Context context, List data) {
        super(context, data);
    }

    /**
     * Two types, matching the 0 and 1 that NurseStepModel.getType can return; getLayoutId and
     * createViewHolder both ignore the type, so the two types are rendered alike.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getLayoutId(int type) {
        return 2130903246;
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View view, int type) {
        return new ListItemNurseSystemListAdapter$ViewHolder(view);
    }

}
