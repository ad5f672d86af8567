/*
 * Adapter for lists of ListItemCheckClass: it supplies a fixed layout id and wraps each row view
 * it is given in a ListItemMyPatientCheckClassListAdapter$ViewHolder, which shows the item name.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMyPatientCheckClassListAdapter extends FactoryAdapter {

    public ListItemMyPatientCheckClassListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        // The education class list adapter returns this same value.
        return 2130903246;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemMyPatientCheckClassListAdapter$ViewHolder(view);
    }

}
