/*
 * Adapter for lists of ListItemCheckItemClass. It supplies a layout id and wraps each row view it
 * is given in a holder whose toggle button edits the item's checked flag.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemMyPatientCheckItemListAdapter extends FactoryAdapter {

    public ListItemMyPatientCheckItemListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        // The search and education next class adapters return this same value.
        return 2130903217;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemMyPatientCheckItemListAdapter$ViewHolder(view);
    }

}
